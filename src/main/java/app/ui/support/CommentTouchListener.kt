/*
 * Forwards every touch event to the comment fragment's gesture detector and returns false, so the
 * event is never consumed here and the view's own handling still runs.
 */
package app.ui.support

import android.view.MotionEvent
import android.view.View
import com.zensavio.dope_f.ui.fragments.CommentFragment_

class CommentTouchListener(
    private val fragment: CommentFragment_,
    private val kind: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                fragment.gestureDetector.onTouchEvent(event)
            }
            else -> {
                fragment.gestureDetector.onTouchEvent(event)
            }
        }
        return false
    }
}
