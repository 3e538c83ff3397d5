package app.ui2

import android.content.Context
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size whose number is meant as dp: divided by the system font scale, so the text keeps its
 * size on screen whatever font size the user picked.
 */
fun Context.dpToSp(size: TextUnit): TextUnit = (size.value / resources.configuration.fontScale).sp
