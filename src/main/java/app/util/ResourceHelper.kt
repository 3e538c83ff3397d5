package app.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zensavio.dope_f.DopefApplication

/** String and colour resources, from the given context or else the application's. */
object ResourceHelper {

    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int): String = DopefApplication.instance.getString(id)

    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
