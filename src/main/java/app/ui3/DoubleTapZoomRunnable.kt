/*
 * Drives one animated double-tap zoom. Construction records the start time and scale and sets
 * ZOOM; each run eases toward the target and reposts itself until 500 ms have passed.
 */
package app.ui3

import android.view.animation.AccelerateDecelerateInterpolator
import com.zensavio.dope_f.ui.view.ZoomableImageView

/**
 * Animates a ZoomableImageView from its current scale to [targetScale] around ([focusX], [focusY]),
 * one step per animation frame, then returns it to NONE.
 */
class DoubleTapZoomRunnable(
    val view: ZoomableImageView,
    private val targetScale: Float,
    private val focusX: Float,
    private val focusY: Float,
    private val useGlobalLimits: Boolean
) : Runnable {

    private val startTime = System.currentTimeMillis()
    private val startScale = view.scale
    private val interpolator = AccelerateDecelerateInterpolator()

    init {
        ZoomableImageView.applyState(view, ZoomState.ZOOM)
    }

    override fun run() {
        // For example, 250 ms in, 250/500 gives 0.5, which eases to 0.5; from scale 1 to 3 the
        // wanted scale is 2, and zoomAt receives its ratio to the current scale.
        val t = interpolator.getInterpolation(((System.currentTimeMillis() - startTime) / ZOOM_TIME).coerceAtMost(1f))
        val wanted = startScale + t * (targetScale - startScale)
        view.zoomAt((wanted / view.scale).toDouble(), focusX, focusY, useGlobalLimits)
        view.invalidate()
        if (t < 1f) {
            view.postOnAnimation(this)
        } else {
            ZoomableImageView.applyState(view, ZoomState.NONE)
        }
    }

    private companion object {
        const val ZOOM_TIME = 500f
    }
}
