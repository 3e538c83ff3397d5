package app.util

import android.util.Size
import com.zensavio.dope_f.DopefApplication

/** The display's size in pixels. */
fun displaySize(): Size {
    val metrics = DopefApplication.instance.resources.displayMetrics
    return Size(metrics.widthPixels, metrics.heightPixels)
}
