/*
 * A click lambda that casts the holder to GalleryViewHolder and asks the TimelineAdapter to expand
 * that row; any other holder type makes the cast throw.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageSelectLambda(
    val fragment: TimelineAdapter,
    val holder: RecyclerView.ViewHolder
) :
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        fragment.setExpandedState((holder as GalleryViewHolder).binding, true)
    }
}
