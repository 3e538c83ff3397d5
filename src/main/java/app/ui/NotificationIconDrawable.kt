/*
 * A Drawable that paints the notification icon bitmap, loaded once per instance from resources,
 * horizontally centred on the bounds width. Alpha and colour-filter calls change nothing, and
 * opacity is reported as UNKNOWN.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R

class NotificationIconDrawable : Drawable() {

    val icon: Bitmap? = BitmapUtils.fromDrawable(DopefApplication.instance, R.drawable.ic_notification)

    override fun draw(canvas: Canvas) {
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top

        // Half the icon width is used for horizontal centring and as the vertical offset. Example:
        // bounds width 100 and icon width 40 give x = 30. With no bitmap, nothing is drawn.
        val iconWidth = icon?.width?.div(2f) ?: 0f
        val x = (width) / 2f - iconWidth
        val y = height + iconWidth
        icon?.let {
            canvas.drawBitmap(icon!!, x, y.toFloat(), null)
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
