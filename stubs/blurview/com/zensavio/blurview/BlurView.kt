// Stand-in for the BlurView library the app ships renamed as com.zensavio.blurview (eightbitlab
// BlurView: setupWith(root) returns the blur settings). No served artifact has this package, so
// this view does no real blur: while enabled it lays a translucent frosted overlay under its
// children, clipped to a circle when circle crop is set.
package com.zensavio.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import blur.BlurConfig

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var config: BlurConfig? = null
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()

    init {
        // A FrameLayout skips drawing when it has no background; the overlay needs onDraw passes.
        setWillNotDraw(false)
    }

    /** Blurs what [rootView] draws behind this view; the returned settings take effect at once. */
    fun setupWith(rootView: ViewGroup): BlurConfig {
        val newConfig = BlurConfig(this, rootView)
        config = newConfig
        invalidate()
        return newConfig
    }

    override fun dispatchDraw(canvas: Canvas) {
        val current = config
        if (current != null && current.blurEnabled) {
            val saved = canvas.save()
            if (current.isCircleCrop) {
                clipPath.reset()
                clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
                canvas.clipPath(clipPath)
            }
            current.frameClearDrawable?.let {
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            }
            // A stronger blur reads as a more opaque frost.
            val alpha = (0x60 + current.blurRadius * 8).toInt().coerceIn(0x60, 0xC0)
            overlayPaint.color = (alpha shl 24) or 0xFFFFFF
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
            canvas.restoreToCount(saved)
        }
        super.dispatchDraw(canvas)
    }
}
