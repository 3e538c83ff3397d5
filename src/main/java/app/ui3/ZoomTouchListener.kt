/*
 * Pans a zoomable image with one finger after feeding the pinch and gesture detectors. In state
 * NONE, DRAG or FLING, it turns down, move and up events into matrix translations, and the matrix
 * is applied after every event. A drag starts on touch-down and moves by the finger's delta with
 * axis locking and clamping. At scale 1, a lift either pushes a vertically overhanging image
 * further out and calls initialValue, or centres any axis where the image is smaller than the
 * view.
 */
package app.ui3

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.zensavio.dope_f.ui.view.ZoomableImageView

class ZoomTouchListener(private val view: ZoomableImageView) : View.OnTouchListener {

    /**
     * Holds the previous pointer position. Each move translates by the change since this point,
     * then updates it.
     */
    private val lastTouch = PointF()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without a drawable, the event is not consumed and the state resets.
        if (view.drawable == null) {
            ZoomableImageView.applyState(view, PointRefreshCoroutine.NONE)
            return false
        }

        if (view.clickEnabled) {
            view.scaleDetector.onTouchEvent(event)
        }
        view.gestureDetector.onTouchEvent(event)

        val current = PointF(event.x, event.y)
        val currentState = view.state

        // In ZOOM state, only the detectors and the final matrix assignment run.
        if (currentState == PointRefreshCoroutine.NONE || 
            currentState == PointRefreshCoroutine.DRAG || 
            currentState == PointRefreshCoroutine.FLING) {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouch.set(current)
                    // Touch-down halts any fling running on the callback and returns its view to
                    // NONE before dragging starts.
                    view.callback?.let {
                        ZoomableImageView.applyState(it.view, PointRefreshCoroutine.NONE)
                        (it.scrollState.scroller as OverScroller).forceFinished(true)
                    }
                    ZoomableImageView.applyState(view, PointRefreshCoroutine.DRAG)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (view.state == PointRefreshCoroutine.DRAG) {
                        // Example: last (100, 200) and now (130, 190) give (30, -10). At scale 2,
                        // with an image narrower but taller than the view, this becomes (0, -10).
                        var deltaX = current.x - lastTouch.x
                        var deltaY = current.y - lastTouch.y
                        
                        // An axis on which the image fits the view stays locked, except at scale 1
                        val fixTransX = if (ZoomableImageView.getImageWidth(view) <= view.viewWidth && view.scale != 1.0f) 0.0f else deltaX
                        val fixTransY = if (!(ZoomableImageView.getImageHeight(view) <= view.viewHeight) || view.scale == 1.0f) deltaY else 0.0f
                        
                        view.matrix.postTranslate(fixTransX, fixTransY)
                        view.clampTranslation()
                        
                        lastTouch.set(current.x, current.y)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val currScale = view.scale
                    if (currScale == 1.0f) {
                        view.callback?.let {
                            ZoomableImageView.applyState(it.view, PointRefreshCoroutine.NONE)
                            (it.scrollState.scroller as OverScroller).forceFinished(true)
                        }
                        val matrixValues = view.matrixValues
                        val transX = matrixValues[Matrix.MTRANS_X]
                        val transY = matrixValues[Matrix.MTRANS_Y]
                        // True when the image's bottom edge lies below the view's bottom, since
                        // transY plus the image height then exceeds the view height.
                        val isTall = view.viewHeight - ZoomableImageView.getImageHeight(view) < transY

                        if (isTall || 0.0f > transY) {
                            // Dragged vertically out of bounds: push further and notify
                            val offset = if (0.0f > transY) 20f else 2f
                            view.matrix.postTranslate(transX, transY * offset)
                            view.initialValue()
                        } else {
                            var finalX = 0.0f
                            var finalY = 0.0f
                            val vw = view.viewWidth
                            val imgW = ZoomableImageView.getImageWidth(view)
                            val isWide = view.scale == 1.0f && imgW < vw
                            
                            if (isWide) {
                                // Centres a narrower image: view 1080, image 900 and transX 30
                                // give 60, ending at translation 90.
                                finalX = (vw - imgW) / 2 - transX
                            }
                            val vh = view.viewHeight
                            val imgH = ZoomableImageView.getImageHeight(view)
                            val isShort = view.scale == 1.0f && imgH < vh
                            
                            if (isShort) {
                                finalY = (vh - imgH) / 2 - transY
                            }
                            view.matrix.postTranslate(finalX, finalY)
                        }
                    }
                    // Any lift ends the drag, at every scale.
                    ZoomableImageView.applyState(view, PointRefreshCoroutine.NONE)
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    ZoomableImageView.applyState(view, PointRefreshCoroutine.NONE)
                }
            }
        }

        // Applies this event's matrix changes to the image. Returning true consumes the event.
        view.imageMatrix = view.matrix
        return true
    }
}
