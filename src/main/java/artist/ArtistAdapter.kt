/*
 * Shows ArtistSelectionItem entries where position 0 is a description row inflated from
 * FavoriteArtistBinding and every later position is an artist row. getItemViewType gives the first
 * position type 1 and the rest type 0, and onCreateViewHolder picks the layout from that type.
 * onBindViewHolder fills only ArtistViewHolder rows with the item, an avatar image and a click
 * listener. isSameItem matches entries by artist name.
 */
package artist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.databinding.ArtistSelectionItemBinding
import app.databinding.FavoriteArtistBinding
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.ArtistSelectionItem
import com.zensavio.paradoxtribe.R
import com.google.android.material.shape.CornerFamily

class ArtistAdapter : DiffListAdapter() {
    /**
     * When null, artist rows get no click listener; each row's tag carries the artist name for
     * code that receives the view.
     */
    var clickListener: CallbackDispatcher? = null

    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        val prev = oldList[oldItemPosition] as ArtistSelectionItem
        val post = newList[newItemPosition] as ArtistSelectionItem
        // Two entries with equal names count as the same item even if their other fields differ.
        return prev.artistName == post.artistName
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with five items, position 0 gets type 1 (description row) and positions 1 to 4
        // get type 0 (artist rows).
        return if (position == 0) 1 else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast runs before the holder check, so items[0] must also be an ArtistSelectionItem
        // even though the description row receives none of its data.
        val item = items[position] as ArtistSelectionItem
        when (holder) {
            is ArtistViewHolder -> {
                val binding = holder.binding
                binding.item = item

                val cornerRadius = binding.root.resources.getDimension(R.dimen.dialog_radius)

                binding.avatarImage.apply {
                    // Rounds only the top two corners of the view's shape by dialog_radius;
                    // getDimension returns that size in pixels.
                    shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .build()
                    // Glide crops the loaded bitmap itself to a circle, separate from the view's
                    // shape.
                    Glide.with(this)
                        .load(item.iconUrl)
                        .apply(RequestOptions().circleCrop())
                        .into(this)
                }

                val artistName = item.artistName
                binding.rootLayout.apply {
                    tag = artistName
                    clickListener?.let { callback: CallbackDispatcher ->
                        setDebouncedClickListener(ClickCallbackWrapper(callback))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding = ArtistSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ArtistViewHolder(binding)
        }

        else -> {
            val binding = FavoriteArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // DescriptionViewHolderはView自体をholderのViewに渡す
            DescriptionViewHolder(binding.root)
        }
    }
}
