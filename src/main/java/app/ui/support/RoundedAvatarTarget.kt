/*
 * A Glide BitmapImageViewTarget that wraps the bitmap in a rounded, anti-aliased drawable with a
 * 40-pixel corner radius instead of setting it directly.
 */
package app.ui.support

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedAvatarTarget(
    private val view: ImageView,
    private val fragment: HomeFragment
) : BitmapImageViewTarget(view) {

    override fun setResource(bitmap: Bitmap?) {
        // The fragment must still be attached here, because context!! throws when it is not.
        val context = fragment.context!!
        val drawable = RoundedBitmapDrawableFactory.create(
            context.resources,
            bitmap
        )
        drawable.cornerRadius = 40.0f
        drawable.setAntiAlias(true)
        view.setImageDrawable(drawable)
    }
}
