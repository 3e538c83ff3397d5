package app.ui3

import android.widget.OverScroller
import com.zensavio.dope_f.ui.view.ZoomableImageView
import kotlin.math.roundToInt

/**
 * Flings a zoomed ZoomableImageView's content with the given velocity, moving it a step on each
 * animation frame until the scroller stops.
 */
class FlingZoomRunnable(val view: ZoomableImageView, velocityX: Int, velocityY: Int) : Runnable {

    /** Holds the scroller so a later touch or fling can stop this one. */
    class Flinger(val scroller: OverScroller)

    val flinger = Flinger(OverScroller(view.context))
    private var currX: Int
    private var currY: Int

    init {
        ZoomableImageView.applyState(view, ZoomState.FLING)
        val values = view.matrixValues
        view.imageMatrix.getValues(values)
        val startX = values[android.graphics.Matrix.MTRANS_X].roundToInt()
        val startY = values[android.graphics.Matrix.MTRANS_Y].roundToInt()
        val imageWidth = ZoomableImageView.getImageWidth(view).roundToInt()
        val imageHeight = ZoomableImageView.getImageHeight(view).roundToInt()
        val minX = if (imageWidth > view.viewWidth) view.viewWidth - imageWidth else startX
        val maxX = if (imageWidth > view.viewWidth) 0 else startX
        val minY = if (imageHeight > view.viewHeight) view.viewHeight - imageHeight else startY
        val maxY = if (imageHeight > view.viewHeight) 0 else startY
        flinger.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
        currX = startX
        currY = startY
    }

    override fun run() {
        val scroller = flinger.scroller
        if (scroller.isFinished || !scroller.computeScrollOffset()) {
            ZoomableImageView.applyState(view, ZoomState.NONE)
            return
        }
        val newX = scroller.currX
        val newY = scroller.currY
        view.matrix.postTranslate((newX - currX).toFloat(), (newY - currY).toFloat())
        view.clampTranslation()
        view.imageMatrix = view.matrix
        currX = newX
        currY = newY
        view.postOnAnimation(this)
    }
}
