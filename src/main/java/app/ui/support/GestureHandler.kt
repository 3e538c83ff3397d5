/*
 * Routes gestures from a GestureDetector to one screen chosen by id. For the fragment targets, a
 * rightward fling closes the screen. For the zoomable image view, a double tap toggles zoom, a
 * fling starts an animated scroll, and taps and long presses are passed on as clicks. The target
 * is held as Any and cast in each branch that uses it, so id and target type must match. Zoom and
 * fling work is posted with postOnAnimation, and the fling runnable is kept in the view's callback
 * so a later fling can stop it.
 */
package app.ui.support

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import app.info.InformationDetailFragment
import app.ui3.DoubleTapZoomRunnable
import app.ui3.FlingZoomRunnable
import app.ui3.ZoomState
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.dope_f.ui.view.ZoomableImageView
import com.zensavio.paradoxtribe.R

// id selects the target: 0 comment, 1 reply, 2 information detail, 3 news detail, otherwise zoomable image
class GestureHandler(val target: Any, val id: Int) : GestureDetector.SimpleOnGestureListener() {

    /**
     * For id 4 the target scale is fitMinScale unless the view is already there, in which case it
     * is fitMaxScale. For example, with a min of 1.0 and a max of 3.0, one double tap zooms to 3.0
     * and the next returns to 1.0. Zoom only starts while clicks are enabled and the state is
     * NONE, and the result tells whether a zoom was posted.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (id) {
            4 -> {
                val thisView = target as ZoomableImageView
                var didZoom = false

                if (thisView.clickEnabled && thisView.state === ZoomState.NONE) {
                    val initialScale = thisView.fitMinScale
                    val maxScale = thisView.fitMaxScale
                    val targetScale = if (thisView.scale != initialScale) initialScale else maxScale
                    val doubleTapZoomRunnable = DoubleTapZoomRunnable(thisView, targetScale, e.x, e.y, false)

                    thisView.postOnAnimation(doubleTapZoomRunnable)
                    didZoom = true
                }
                didZoom
            }

            else -> super.onDoubleTap(e)
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return when (id) {
            // Returning false leaves the events inside the double tap unconsumed for the image
            // view.
            4 -> false
            else -> super.onDoubleTapEvent(e)
        }
    }

    override fun onFling(firstEvent: MotionEvent?, secondEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (id) {
            0 -> {
                val swipeThreshold = 300
                if (firstEvent != null) {
                    val deltaX = firstEvent.x - secondEvent.x
                    val deltaY = firstEvent.y - secondEvent.y
                    // Requires a rightward move of more than 300 px whose upward travel stays
                    // under 300 px. For example, moving from x=100 to x=450 gives deltaX -350,
                    // which passes.
                    if (deltaX < -swipeThreshold && deltaY < swipeThreshold) {
                        (target as CommentFragment_).finishWithSlideOut()
                        return true
                    }
                }
                return super.onFling(firstEvent, secondEvent, velocityX, velocityY)
            }

            1 -> {
                val swipeThreshold = 300
                if (firstEvent != null) {
                    val deltaX = firstEvent.x - secondEvent.x
                    val deltaY = firstEvent.y - secondEvent.y
                    if (deltaX < -swipeThreshold && deltaY < swipeThreshold) {
                        (target as ReplyFragment_).finishWithSlideOut()
                        return true
                    }
                }
                return super.onFling(firstEvent, secondEvent, velocityX, velocityY)
            }

            // Any rightward movement, however short, pops the screen with a slide-out-to-right
            // animation. Otherwise control falls through to the default result at the end.
            2 -> if (firstEvent != null && firstEvent.x < secondEvent.x) {
                (target as InformationDetailFragment).apply {
                    requireActivity().overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return true
            }

            3 -> if (firstEvent != null && firstEvent.x < secondEvent.x) {
                (target as NewsDetailsFragment).apply {
                    requireActivity().overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return true
            }

            else -> {
                val thisView = target as ZoomableImageView
                // A fling still running is stopped first: its view goes back to ZoomState.NONE and
                // its scroller is force-finished, so two flings never drive the view at once.
                thisView.callback?.run {
                    ZoomableImageView.applyState(view, ZoomState.NONE)
                    (scrollState.scroller as OverScroller).forceFinished(true)
                }
                val flingZoomRunnable = FlingZoomRunnable(thisView, velocityX.toInt(), velocityY.toInt())
                thisView.postOnAnimation(flingZoomRunnable)
                // Kept so that the next fling can stop this one in the block above.
                thisView.callback = flingZoomRunnable
            }
        }

        // Image-view flings, and fragment flings that fail their checks, end here with the default
        // result.
        return super.onFling(firstEvent, secondEvent, velocityX, velocityY)
    }

    override fun onLongPress(e: MotionEvent) {
        when (id) {
            4 -> (target as ZoomableImageView).performLongClick()
            else -> super.onLongPress(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (id) {
            4 -> (target as ZoomableImageView).performClick()
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (id) {
            0,1,2,3 -> true
            else -> super.onSingleTapUp(e)
        }
    }
}
