package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for [view]. */
fun hideSoftKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Focuses [view] and shows the soft keyboard for it. */
fun showSoftKeyboard(context: Context, view: View) {
    view.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
