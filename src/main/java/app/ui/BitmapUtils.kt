package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

object BitmapUtils {
    /** Draws the drawable [resId] at its intrinsic size; null when it can't be loaded. */
    fun fromDrawable(context: Context, @DrawableRes resId: Int): Bitmap? =
        AppCompatResources.getDrawable(context, resId)?.toBitmap()
}
