/*
 * Routes touches to one of three handlers chosen by the listener code, casting the caller to the
 * matching type.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import app.info.InformationDetailFragment
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment

class TouchDispatchListener(private val caller: Any, private val listener: Int) :
	View.OnTouchListener {
	override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
		when (listener) {
			0 -> {
				// Code 0 closes the viewer only when the finger lifts inside the icon bounds; null
				// bounds never close it.
				val it = caller as ViewerActivity
				if (motionEvent.action == MotionEvent.ACTION_UP && it.iconBounds?.contains(
						motionEvent.x,
						motionEvent.y
					) == true
				) {
					it.finish()
					return true
				}
				return false
			}
			// Code 1 feeds every event to the gesture detector, clicks on lift and always consumes
			// the touch.
			1 -> {
				val it = caller as InformationDetailFragment
				it.gestureDetector.onTouchEvent(motionEvent)
				if (motionEvent.action == MotionEvent.ACTION_UP) {
					view.performClick()
				}
				return true
			}
			else -> return (caller as NewsDetailsFragment).handleGestureTouch(view, motionEvent)
		}
	}
}
