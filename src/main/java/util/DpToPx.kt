package util

import android.content.Context
import com.zensavio.dope_f.DopefApplication

/** [dp] in pixels for this context's screen density. */
fun Context.dpToPx(dp: Float): Float = DopefApplication.dpToPx(this, dp)
