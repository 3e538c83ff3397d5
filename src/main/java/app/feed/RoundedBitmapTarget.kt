/*
 * A Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable before showing it. The
 * drawable is built with the resources of the timeline adapter's context and gets a corner radius
 * of 40 pixels and anti-aliasing. It then replaces the image view's drawable, instead of the
 * default step of setting the plain bitmap.
 */
package app.feed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedBitmapTarget(
    private val imageView: ImageView,
    private val fragment: TimelineAdapter
) : BitmapImageViewTarget(imageView) {
    override fun setResource(resource: Bitmap?) {
        val roundedBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(fragment.context.resources, resource)
        roundedBitmapDrawable.cornerRadius = 40f
        roundedBitmapDrawable.setAntiAlias(true)
        imageView.setImageDrawable(roundedBitmapDrawable)
    }
}
