package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * lastClickTime is a shared Ref, so listeners holding the same Ref share one debounce window. A
 * click within minIntervalMillis of the last accepted click is dropped. Only accepted clicks move
 * the window, so rapid repeated taps do not extend it.
 */
class DebouncedClickListener(val lastClickTime: Ref.LongRef, val minIntervalMillis: Long, val clickAction: (View) -> Unit) : View.OnClickListener {

    // Implementation of the onClick function
    override fun onClick(v: View?) {
        // Get the current time in milliseconds
        val currentTime = System.currentTimeMillis()

        // Check if the time difference between current click and last click is greater than minIntervalMillis
        if (currentTime - lastClickTime.element >= minIntervalMillis) {
            // Update lastClickTime to current time for the next click event check
            lastClickTime.element = System.currentTimeMillis()

            // Perform the action associated with the click event
            clickAction(v!!)
        }
    }

}
