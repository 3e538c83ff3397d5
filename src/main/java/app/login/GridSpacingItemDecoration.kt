/*
 * Supplies per-item offsets that space a two-column RecyclerView grid evenly, so the outer edges
 * and the gaps between items all have the same width.
 */
package app.login

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
    val spanCount = 2
    val spacing = 10
    val includeEdge = true
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spacing 10 and two columns, column 0 gets left 10 and right 5, and column 1
            // gets left 5 and right 10, so each edge and each joined gap is 10.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
