/*
 * Adapts a CallbackDispatcher to a View-to-Unit function, forwarding each view unchanged.
 */
package artist

import android.view.View
import app.callbacks.CallbackDispatcher

class ClickCallbackWrapper(
    private val callback: CallbackDispatcher,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(view)
    }
}
