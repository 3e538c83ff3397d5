package util

import android.text.TextUtils

/** Plain text made safe to put into HTML (`<`, `>`, `&`, quotes escaped). */
fun String.formatHtmlTag(): String = TextUtils.htmlEncode(this)
