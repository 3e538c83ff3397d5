/*
 * Glide bitmap target that wraps the loaded bitmap in a rounded drawable with a 4-pixel corner
 * radius and anti-aliasing. The drawable is set on the holder's cardImage instead of being shown
 * through the base class's view, so the holder must be a MemberCardViewHolder or the cast throws.
 * Resources for the drawable come from the binding's root view.
 */
package app.feed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FanClubItemBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedImageTarget(
    private val binding: FanClubItemBinding,
    private val holder: RecyclerView.ViewHolder,
    view: ImageView
) :
    BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        val roundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(binding.root.resources, resource)
        roundedBitmapDrawable.cornerRadius = 4F
        roundedBitmapDrawable.setAntiAlias(true)
        (holder as MemberCardViewHolder).binding.cardImage.setImageDrawable(
            roundedBitmapDrawable
        )
    }
}
