package app.ui.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view) // item position
        val totalCount = state.itemCount // total item count
        // Non-grid layouts count as one column, which always gives remainder 0, so the last item
        // gets the spacing.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1 // 그리드 열 개수
        // Example: 7 items in 3 columns gives start 4 and remainder 1, so only item 6 gets bottom
        // spacing.
        val lastRowStartIndex = totalCount - spanCount
        val remainder = totalCount % spanCount
        // Remainder 0 means a full last row, which gets the spacing throughout.
        if (position >= lastRowStartIndex) {
            when (remainder) {
                1 -> if (position == totalCount - 1) outRect.bottom = spacing
                2 -> if (position >= totalCount - 2) outRect.bottom = spacing
                0, 3 -> outRect.bottom = spacing
            }
        }

    }
}
