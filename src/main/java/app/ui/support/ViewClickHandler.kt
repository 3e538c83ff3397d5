package app.ui.support

import android.view.View

/**
 * Wraps a ViewAction as a plain view callback for listener APIs.
 */
class ViewClickHandler(
    val action: (Any?) -> Unit, val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both kinds forward the view to the action
        when (kind) {
            0 -> action.invoke(view)
            else -> action.invoke(view)
        }
    }
}
