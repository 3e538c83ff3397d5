/*
 * Glide target that turns each loaded bitmap into a drawable with 40-pixel rounded corners and
 * anti-aliasing, using the owner adapter's context resources.
 */
package app.feed

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedImageTarget2(private val owner: ImageListAdapter, private val holder: RecyclerView.ViewHolder,
                          view: ImageView) : BitmapImageViewTarget(view) {
    /**
     * Draws into the holder's binding.image rather than the target's own view; the holder must be
     * an ImageListViewHolder, or the cast throws.
     */
    fun setBitmap(resource: Bitmap?) {
        val circularBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(owner.context.resources, resource)
        circularBitmapDrawable.setCornerRadius(40.0f)
        circularBitmapDrawable.setAntiAlias(true)
        (holder as ImageListViewHolder).binding.image.setImageDrawable(circularBitmapDrawable)
    }

    override fun setResource(resource: Bitmap?) {
        setBitmap(resource)
    }
}
