/*
 * Paints a circle in one solid colour. onBoundsChange caches the radius, so draw only reads it,
 * and alpha and colour filter go straight to the shared Paint.
 */
package app.schedule2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Filled circle centred in its bounds, with a radius of a third of the larger side. */
internal class CircleDrawable(color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    /**
     * Stays 0 until bounds are first set, so nothing visible is drawn before then.
     */
    private var radius = 0

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Example: 90×60 bounds take 90, so the radius is 30. Integer division floors, so 100
        // gives 33.
        val size = if (bounds.width() < bounds.height()) bounds.height() else bounds.width()
        radius = size / 3
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius.toFloat(), paint)
    }
}
