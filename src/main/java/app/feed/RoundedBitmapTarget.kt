package app.feed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class RoundedBitmapTarget(
    private val imageView: ImageView,
    private val fragment: TimelineAdapter
) : I.b_2(imageView, 0) {
    /**
     * Shows the bitmap anti-aliased with 40-pixel corners, using resources from the adapter's
     * context.
     */
    override fun j(resource: Bitmap?) {
        val roundedBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(fragment.context.resources, resource)
        roundedBitmapDrawable.cornerRadius = 40f
        roundedBitmapDrawable.setAntiAlias(true)
        imageView.setImageDrawable(roundedBitmapDrawable)
    }
}
