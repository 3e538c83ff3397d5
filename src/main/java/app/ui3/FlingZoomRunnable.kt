package app.ui3

import android.graphics.Matrix
import android.widget.OverScroller
import com.zensavio.dope_f.ui.view.ZoomableImageView

/** The scroller a fling runs on. */
class FlingScrollState(val scroller: OverScroller)

/**
 * Slides a zoomed image on after a fling at the given velocity, one step per animation frame,
 * within the range where the image still covers the view. It stops when the scroller finishes or
 * the image leaves the FLING state (a touch or a new fling).
 */
class FlingZoomRunnable(val view: ZoomableImageView, velocityX: Int, velocityY: Int) : Runnable {
    val scrollState = FlingScrollState(OverScroller(view.context))
    private var lastX: Int
    private var lastY: Int

    init {
        ZoomableImageView.applyState(view, ZoomState.FLING)
        view.imageMatrix.getValues(view.matrixValues)
        lastX = view.matrixValues[Matrix.MTRANS_X].toInt()
        lastY = view.matrixValues[Matrix.MTRANS_Y].toInt()
        val imageWidth = ZoomableImageView.getImageWidth(view).toInt()
        val imageHeight = ZoomableImageView.getImageHeight(view).toInt()
        val minX = if (imageWidth > view.viewWidth) view.viewWidth - imageWidth else lastX
        val maxX = if (imageWidth > view.viewWidth) 0 else lastX
        val minY = if (imageHeight > view.viewHeight) view.viewHeight - imageHeight else lastY
        val maxY = if (imageHeight > view.viewHeight) 0 else lastY
        scrollState.scroller.fling(lastX, lastY, velocityX, velocityY, minX, maxX, minY, maxY)
    }

    override fun run() {
        if (view.state != ZoomState.FLING) return
        val scroller = scrollState.scroller
        if (!scroller.computeScrollOffset()) {
            ZoomableImageView.applyState(view, ZoomState.NONE)
            return
        }
        view.translateBy((scroller.currX - lastX).toFloat(), (scroller.currY - lastY).toFloat())
        lastX = scroller.currX
        lastY = scroller.currY
        view.postOnAnimation(this)
    }
}
