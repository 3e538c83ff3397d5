/*
 * Spaces RecyclerView items by one pixel on the left, right and bottom. Only layout positions 0, 1
 * and 2 also get a top offset, so in a three-column grid the first row has a top edge. Later rows
 * rely on the bottom offset of the row above.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    val spacing = 1
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        if (parent.getChildLayoutPosition(view) == 0 ||
            parent.getChildLayoutPosition(view) == 1 ||
            parent.getChildLayoutPosition(view) == 2
        ) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
    }
}
