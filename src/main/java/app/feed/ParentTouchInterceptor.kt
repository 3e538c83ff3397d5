/*
 * Only toggles whether the parent may intercept; every branch returns false, so the list itself
 * keeps receiving every event.
 */
package app.feed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Keeps horizontal drags in the list and hands long vertical drags back to the parent.
internal class ParentTouchInterceptor : RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = when (e.action) {
        MotionEvent.ACTION_DOWN -> {
            downX = e.x; downY = e.y
            // The parent is blocked at the start of each gesture, before the drag direction is
            // known.
            rv.parent.requestDisallowInterceptTouchEvent(true); false
        }
        MotionEvent.ACTION_MOVE -> {
            val dx = Math.abs(e.x - downX); val dy = Math.abs(e.y - downY)
            // For example, a move of 10 px across and 250 px down releases the parent, while 10
            // across and 150 down changes nothing.
            if (dx > dy) rv.parent.requestDisallowInterceptTouchEvent(true)
            else if (dy >= 200f) rv.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        // The parent is released when the gesture ends.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { rv.parent.requestDisallowInterceptTouchEvent(false); false }
        else -> false
    }
}
