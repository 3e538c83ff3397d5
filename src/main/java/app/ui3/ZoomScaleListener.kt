/*
 * Turns pinch gestures into zoom on a ZoomableImageView, around the fingers' focus. The state is
 * ZOOM during the gesture and NONE after it. On release, an out-of-range scale animates back
 * around the view centre.
 */
package app.ui3

import android.view.ScaleGestureDetector
import com.zensavio.dope_f.ui.view.ZoomableImageView

class ZoomScaleListener(private val view: ZoomableImageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * Returning true makes the next scaleFactor relative to this event, so each call applies one
     * step.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        view.zoomAt(
            detector.scaleFactor.toDouble(),
            detector.focusX,
            detector.focusY,
            true
        )
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // While ZOOM is set, the touch listener skips its drag handling.
        ZoomableImageView.applyState(view, PointRefreshCoroutine.ZOOM)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        ZoomableImageView.applyState(view, PointRefreshCoroutine.NONE)
        
        // Example with fitMinScale 1 and fitMaxScale 3: 3.4 animates to 3, 0.8 to 1, 1.1 snaps to
        // 1, and 2 stays.
        val currentScale = view.scale
        var targetScale = view.fitMaxScale
        var animate = false

        // Clamp the scale into the allowed range
        if (currentScale > targetScale) {
            animate = true
        } else {
            targetScale = view.fitMinScale
            if (currentScale < targetScale) {
                animate = true
            } else {
                targetScale = currentScale
            }
        }

        // Slightly above the minimum snaps back to it
        if (currentScale > view.fitMinScale && currentScale < 1.2) {
            targetScale = view.fitMinScale
            animate = true
        }

        if (animate) {
            view.postOnAnimation(
                DoubleTapZoomRunnable(
                    view,
                    targetScale,
                    view.viewWidth / 2f,
                    view.viewHeight / 2f,
                    true
                )
            )
        }
    }
}
