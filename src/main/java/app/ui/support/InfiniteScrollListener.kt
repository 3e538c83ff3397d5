/*
 * Scroll listener that calls loadMore when a downward scroll nears the end of the list, then waits
 * for the adapter's item count to grow before it may ask again. loading starts true, so no request
 * fires until the count has first risen above zero.
 */
package app.ui.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var loading: Boolean
    private var previousTotalCount = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private val visibleThreshold = 1

    init {
        this.loading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls are checked; upward or purely horizontal scrolls leave the state
        // untouched.
        if (dy > 0) {
            visibleItemCount = recyclerView.childCount
            totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // A rise in itemCount over the last seen total ends the pending load; if a load adds
            // no items, loading stays true and no further request is made.
            if (loading) {
                val count = totalItemCount
                if (count > previousTotalCount) {
                    loading = false
                    previousTotalCount = count
                }
            }

            // Example: 20 items, 5 children on screen, first visible 14: 20 - 5 = 15 <= 14 + 1, so
            // more items are requested.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                loadMore()
                loading = true
            }
        }
    }
}
