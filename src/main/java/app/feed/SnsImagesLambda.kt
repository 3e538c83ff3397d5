/*
 * A click lambda that collapses a gallery row through the TimelineAdapter. It passes 12 when the
 * item's image list is null or empty and 5 otherwise, and it throws if the holder is not a
 * GalleryViewHolder.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.entity.SnsItem

class SnsImagesLambda(
    val fragment: TimelineAdapter,
    val holder: RecyclerView.ViewHolder,
    val item: SnsItem
) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        (holder as GalleryViewHolder).binding.apply {
            val defaultCount = if (item.images?.isEmpty() != false) 12 else 5
            fragment.setCollapsedState(this, defaultCount)
        }
    }
}
