/*
 * Forwards every touch on a view to the reply fragment's gesture detector, if one exists, and
 * never consumes the event. Both kind branches behave the same.
 */
package app.ui.support

import android.view.MotionEvent
import android.view.View
import com.zensavio.dope_f.ui.fragments.ReplyFragment_

class SearchGestureTouchListener(
    val fragment: ReplyFragment_,
    val kind: Int
) : View.OnTouchListener {
    override fun onTouch(target: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val detector = fragment.gestureDetector
                detector?.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            }
            else -> {
                val detector = fragment.gestureDetector
                detector?.onTouchEvent(event)
                return false
            }
        }
    }
}
