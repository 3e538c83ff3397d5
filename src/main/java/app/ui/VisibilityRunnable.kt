package app.ui

import android.view.View

/**
 * Runnable that hides or shows a view.
 * @param visibility 0 hides the view (INVISIBLE); any other value shows it (VISIBLE)
 * @param view The view whose visibility is changed
 */
class VisibilityRunnable(val visibility: Int, val view: View) : Runnable {
    override fun run() {
        when (visibility) {
            // The flag is not a View visibility constant: View.VISIBLE is 0 and would hide the
            // view here.
            0 -> view.visibility = View.INVISIBLE
            else -> view.visibility = View.VISIBLE
        }
    }
}
