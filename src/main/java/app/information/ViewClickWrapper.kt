package app.information

import android.view.View
import app.callbacks.CallbackDispatcher

/**
 * Forwards a clicked view to the given dispatcher.
 */
class ViewClickWrapper(private val action: CallbackDispatcher) : Function1<View, Unit> {
    /**
     * Lets a dispatcher be passed wherever a (View) -> Unit click handler is expected.
     */
    override fun invoke(v: View) {
        action.invoke(v)
    }
}
