/*
 * Shows a drawable through one transform matrix that fits the image to the view and then lets it
 * be zoomed, panned and mapped between drawable and view coordinates. onSizeChanged and
 * setImageDrawable call fitToDrawable, which computes the fitted size and resets scale to 1.
 * zoomAt and translateBy then change the matrix and clamp or center it. Each of them writes the
 * result back through imageMatrix. The scale gesture listener, the gesture handler and the touch
 * listener all receive this view, and reach it through its public members and the companion
 * helpers. All methods share matrixValues as a scratch array, so a value read from it is only good
 * until the next getValues call.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.ui.support.GestureHandler

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import app.ui3.FlingZoomRunnable as DialogButtonAction
import app.ui3.PendingZoom as PendingResults
import app.ui3.PointRefreshCoroutine
import app.ui3.ReturnUnitAction
import app.ui3.ZoomScaleListener
import app.ui3.ZoomTouchListener

@Suppress("LocalVariableName", "PrivatePropertyName")
open class ZoomableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    // region State
    var callback: DialogButtonAction? = null
    /**
     * Holds the only transform of the image: scale and translation. It is assigned to imageMatrix
     * in init, and again after each change so the view redraws.
     */
    private val matrix = Matrix()
    /**
     * Zoom relative to the fitted size, with 1 meaning fitted, so the displayed size is
     * baseImageWidth times scale.
     */
    var scale = 1f
    /**
     * Scratch buffer for Matrix.getValues and setValues, overwritten by every method that reads
     * the matrix.
     */
    val matrixValues = FloatArray(9)
    val clickEnabled = true
    // endregion

    // region View bounds and dimensions
    var viewWidth = 0
    var viewHeight = 0
    /**
     * The image size after fitToDrawable at scale 1, in view pixels.
     */
    private var baseImageWidth = 0f
    private var baseImageHeight = 0f

    private val imageWidth: Float get() = baseImageWidth * scale
    private val imageHeight: Float get() = baseImageHeight * scale
    // endregion

    // region Pending zoom
    private var cache: PendingResults? = null
    // endregion

    // region Callbacks
    var initialValue: () -> Any? = ReturnUnitAction
    // endregion

    // region Scale limits
    private val fitScaleMin = 1.0f
    /**
     * Limits used when zoomAt is called with useGlobalLimits false; the absolute pair below is
     * used when it is true.
     */
    private val fitScaleMax = 3.0f
    val fitMinScale: Float get() = fitScaleMin
    val fitMaxScale: Float get() = fitScaleMax
    private val absoluteMinScale = 0.5f
    private val absoluteMaxScale = 9.0f
    // endregion

    // region Drawing/measuring
    private val initialScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER
    private var drawn = false
    /**
     * Written through the companion's applyState; this class does not read it.
     */
    var state: PointRefreshCoroutine = PointRefreshCoroutine.NONE
    // endregion

    // region Gesture detectors and listeners
    val scaleDetector = ScaleGestureDetector(
        context,
        ZoomScaleListener(this)
    )

    val gestureDetector = GestureDetector(context, GestureHandler(this, 4))
    // endregion

    init {
        super.setClickable(true)
        // Installs the matrix before switching to MATRIX scale type, so the image is positioned by
        // this matrix from the start.
        imageMatrix = matrix
        scaleType = ImageView.ScaleType.MATRIX
        // Goes through super because this class overrides setOnTouchListener to drop every
        // listener.
        super.setOnTouchListener(ZoomTouchListener(this))
    }

    // region OnTouch
    // Touch handling stays with the internal zoom listener; outside listeners are ignored.
    override fun setOnTouchListener(onTouchListener: View.OnTouchListener) {
    }
    // endregion

    // region Scrolling helpers
    final override fun canScrollHorizontally(direction: Int): Boolean {
        // Reads the current translation. Together with imageWidth it decides whether there is
        // hidden image left in the asked direction.
        matrix.getValues(matrixValues)
        val translation = matrixValues[Matrix.MTRANS_X]

        // An image narrower than the view is never scrolled.
        if (imageWidth < viewWidth) return false
        if (translation >= -1 && direction < 0) return false
        // For example, with viewWidth 1000, imageWidth 1600 and translation -600, 600 + 1000 + 1 =
        // 1601 ≥ 1600, so the right edge is showing and scrolling right is refused. The extra 1
        // pixel on both checks allows for rounding.
        if (abs(translation) + viewWidth + 1 >= imageWidth && direction > 0) return false

        return true
    }

    final override fun canScrollVertically(direction: Int): Boolean {
        matrix.getValues(matrixValues)
        val translation = matrixValues[Matrix.MTRANS_Y]

        // Same rules as the horizontal check, applied to height and the Y translation.
        if (imageHeight < viewHeight) return false
        if (translation >= -1 && direction < 0) return false
        if (abs(translation) + viewHeight + 1 >= imageHeight && direction > 0) return false

        return true
    }
    // endregion

    // region Image fit/center logic
    fun fitToDrawable() {
        val drawable = drawable ?: return
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // A drawable with no intrinsic size, such as a plain color, cannot be fitted, so the
        // matrix is left unchanged.
        if (intrinsicWidth == 0 || intrinsicHeight == 0) return

        if (scale < fitScaleMin) scale = fitScaleMin

        val drawableWidth = intrinsicWidth.toFloat()
        val drawableHeight = intrinsicHeight.toFloat()
        // Per-axis factors that would stretch the drawable to fill the view; the scale-type branch
        // below picks one factor from them or overrides them.
        var scaleX = viewWidth / drawableWidth
        var scaleY = viewHeight / drawableHeight

        when (initialScaleType) {
            ImageView.ScaleType.CENTER -> {
                scaleX = 1f
                scaleY = 1f
            }

            ImageView.ScaleType.CENTER_CROP -> {
                val s = max(scaleX, scaleY)
                scaleX = s; scaleY = s
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                val s = min(1f, min(scaleX, scaleY))
                scaleX = s; scaleY = s
            }

            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END -> {
                // For example, a 500×500 drawable in a 1000×800 view gives scaleX 2 and scaleY
                // 1.6. FIT_CENTER takes 1.6, so the image becomes 800×800.
                val s = min(scaleX, scaleY)
                scaleX = s; scaleY = s
            }

            ImageView.ScaleType.FIT_XY -> Unit
            else -> Unit
        }

        // dx and dy are the spare space on each axis. In the example, dx = 1000 − 800 = 200 and dy
        // = 0.
        val dx = (viewWidth - drawableWidth * scaleX)
        val dy = (viewHeight - drawableHeight * scaleY)

        // viewWidth − dx equals drawableWidth × scaleX, which is the fitted width (800 in the
        // example).
        baseImageWidth = viewWidth - dx
        baseImageHeight = viewHeight - dy

        matrix.setScale(scaleX, scaleY)
        // Half the spare space goes on each side, which centers the image (100, 0 in the example).
        matrix.postTranslate(dx / 2, dy / 2)
        // After a refit the fitted size is the new baseline, so any earlier zoom is discarded.
        scale = 1f
        clampTranslation()
        imageMatrix = matrix
    }

    fun centerImage() {
        // Clamps first, then re-centers any axis where the image is smaller than the view. It does
        // not assign imageMatrix; callers such as zoomAt do that.
        clampTranslation()
        matrix.getValues(matrixValues)

        if (imageWidth < viewWidth) {
            // For example, an 800-wide image in a 1000-wide view gets an X translation of 100.
            matrixValues[Matrix.MTRANS_X] = (viewWidth - imageWidth) / 2
        }
        if (imageHeight < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - imageHeight) / 2
        }
        matrix.setValues(matrixValues)
    }

    fun clampTranslation() {
        // Works out the correction needed to keep the edges inside the bounds that clampOffset
        // allows, and applies it with postTranslate.
        matrix.getValues(matrixValues)
        val x = matrixValues[Matrix.MTRANS_X]
        val y = matrixValues[Matrix.MTRANS_Y]

        val fixX = clampOffset(x, viewWidth.toFloat(), imageWidth, true)
        // With allowCenter false, clampOffset returns 0, so this call leaves the Y translation as
        // it is.
        val fixY = clampOffset(y, viewHeight.toFloat(), imageHeight, allowCenter = false)

        matrix.postTranslate(fixX, fixY)
    }

    /** Moves the image by the given offset, kept within the view's bounds. */
    fun translateBy(dx: Float, dy: Float) {
        // Translates first and clamps afterwards, so a drag past an edge stops at the edge.
        matrix.postTranslate(dx, dy)
        clampTranslation()
        imageMatrix = matrix
    }
    // endregion

    override fun getScaleType(): ImageView.ScaleType = initialScaleType!!

    /**
     * Multiplies the zoom by scaleFactor around the pivot, keeping scale within the limits that
     * useGlobalLimits selects. When a limit is hit, delta is reduced so the matrix ends exactly at
     * that limit.
     */
    fun zoomAt(scaleFactor: Double, pivotX: Float, pivotY: Float, useGlobalLimits: Boolean) {
        val minLimit = if (useGlobalLimits) absoluteMinScale else fitScaleMin
        val maxLimit = if (useGlobalLimits) absoluteMaxScale else fitScaleMax
        var delta = scaleFactor

        // For example, with scale 2 and factor 2 under the fit limits, newScale is 4, which is
        // above 3. delta becomes 3 / 2 = 1.5 and scale becomes 3. A factor of 0 always lands on
        // the lower limit.
        val newScale = delta.toFloat() * scale
        when {
            newScale > maxLimit -> {
                delta = maxLimit.toDouble() / scale
                scale = maxLimit
            }

            newScale < minLimit -> {
                delta = minLimit.toDouble() / scale
                scale = minLimit
            }

            else -> scale = newScale
        }

        // Scales about the pivot so the point under it stays fixed, before any centering.
        matrix.postScale(delta.toFloat(), delta.toFloat(), pivotX, pivotY)
        // Re-centers an image that has become smaller than the view on an axis.
        centerImage()
        imageMatrix = matrix
    }

    /**
     * Maps a point given in drawable pixels to view pixels. It normalizes by the intrinsic size,
     * scales by the displayed size and adds the translation. For example, x 250 in a 500-wide
     * drawable shown 1600 wide at translation −300 maps to −300 + 800 = 500. A drawable must be
     * set.
     */
    fun imageToViewPoint(viewX: Float, viewY: Float): PointF {
        matrix.getValues(matrixValues)
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val normX = viewX / drawableWidth
        val normY = viewY / drawableHeight
        val px = matrixValues[Matrix.MTRANS_X] + imageWidth * normX
        val py = matrixValues[Matrix.MTRANS_Y] + imageHeight * normY
        return PointF(px, py)
    }

    /**
     * Reverses imageToViewPoint. For example, view x 500 with translation −300 and width 1600
     * gives (800 × 500) / 1600 = 250.
     */
    fun viewToImagePoint(viewX: Float, viewY: Float): PointF {
        matrix.getValues(matrixValues)
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val normX = (viewX - matrixValues[Matrix.MTRANS_X]) * drawableWidth / imageWidth
        val normY = (viewY - matrixValues[Matrix.MTRANS_Y]) * drawableHeight / imageHeight
        return PointF(normX, normY)
    }

    // region Drawing callbacks
    final override fun onDraw(canvas: Canvas) {
        drawn = true

        // cache holds a queued zoom. It is handled before super.onDraw, then set back to null so
        // it is handled once.
        val queuedAction = cache
        if (queuedAction != null) {
            if (!drawn) {
                cache = PendingResults()
            } else {
                // Keeps the zoom from going below the fit minimum before the queued refit.
                if (scale < fitScaleMin) scale = fitScaleMin

                if (initialScaleType != null) {
                    // The pending zoom carries no scale type, so this always throws.
                    val pendingScaleType: ImageView.ScaleType? = null
                    scaleType = pendingScaleType!!
                }

                scale = 1f
                fitToDrawable()
                zoomAt(0.0, viewWidth / 2f, viewHeight / 2f, true)

                matrix.getValues(matrixValues)
                val offsetFactor = (0f - 1) * 0f
                matrixValues[Matrix.MTRANS_X] = (viewWidth - baseImageWidth) / 2f - baseImageWidth * offsetFactor
                matrixValues[Matrix.MTRANS_Y] = (viewHeight - baseImageHeight) / 2f - offsetFactor * baseImageHeight
                matrix.setValues(matrixValues)

                clampTranslation()
                imageMatrix = matrix
            }

            // Clears the queue so later draws do not repeat the refit.
            cache = null
        }
        super.onDraw(canvas)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        // With no drawable, or one with no intrinsic size, the view measures as 0×0.
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        // Starts from the drawable's own size. EXACTLY uses the parent's size, AT_MOST caps the
        // size at the spec, and UNSPECIFIED keeps the intrinsic size.
        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> width = specWidth
            MeasureSpec.AT_MOST -> width = min(width, specWidth)
            MeasureSpec.UNSPECIFIED -> Unit
        }

        when (heightMode) {
            MeasureSpec.EXACTLY -> height = specHeight
            MeasureSpec.AT_MOST -> height = min(height, specHeight)
            MeasureSpec.UNSPECIFIED -> Unit
        }

        setMeasuredDimension(
            width,
            height
        )
    }

    final override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // fitToDrawable reads viewWidth and viewHeight, so they must be stored before the refit.
        viewWidth = w
        viewHeight = h
        fitToDrawable()
    }
    // endregion

    @Suppress("SENSELESS_COMPARISON")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The parent constructor calls this before matrix exists; onSizeChanged refits later.
        if (matrix != null) fitToDrawable()
    }

    // region ScaleType setter
    override fun setScaleType(type: ImageView.ScaleType) {
        // Any scale type other than MATRIX is ignored, so the matrix stays in control.
        // getScaleType still reports initialScaleType.
        if (type != ImageView.ScaleType.MATRIX) return
        super.setScaleType(type)
    }
    // endregion

    companion object {
        /**
         * The companion helpers give code outside the class access to state, and to the private
         * computed image sizes.
         */
        fun applyState(view: ZoomableImageView, state: PointRefreshCoroutine) {
            view.state = state
        }

        fun getImageHeight(view: ZoomableImageView): Float {
            return view.imageHeight
        }

        fun getImageWidth(view: ZoomableImageView): Float {
            return view.imageWidth
        }

        /**
         * Returns the shift that brings offset back into a range. For smaller content the range is
         * [0, container − content]; otherwise it is [container − content, 0]. For example, content
         * 1600 in a 1000 container gives [−600, 0]: offset 50 returns −50 and offset −700 returns
         * 100. Content 800 gives [0, 200]: offset 250 returns −50.
         */
        fun clampOffset(
            offset: Float,
            containerSize: Float,
            contentSize: Float,
            allowCenter: Boolean
        ): Float {
            val minV: Float
            val maxV: Float
            if (contentSize <= containerSize) {
                maxV = containerSize + 0 - contentSize
                minV = 0f
            } else {
                maxV = 0f
                minV = containerSize + 0 - contentSize
            }

            // The range is computed first, but with allowCenter false no correction is returned at
            // all.
            if (!allowCenter) return 0f
            return when {
                offset < minV -> -offset + minV
                offset > maxV -> -offset + maxV
                else -> 0f
            }
        }
    }
}
