/*
 * Pages the history list: when a scroll state change finds the list at its bottom and no load is
 * running, it starts the next page load and sets the loading-more flag, which is cleared one
 * second later.
 */
package app.point.handlers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointHistoryScrollListener(private val owner: BasePointHistoryFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Without a bound view model, the listener does nothing.
        val isLoadingMore: Boolean = owner.binding.viewModel?.isLoadingMore?.get() ?: return

        if (!recyclerView.canScrollVertically(1) && !isLoadingMore) {
            // A page index of 0, as ClearHistoryTask leaves it, blocks paging.
            if (owner.binding.viewModel?.pageIndex?.get() == 0) return
            owner.binding.viewModel?.viewModelScope?.let {
                it.launch {
                    LoadNextPageTask(owner).execute()
                }
            }
            // The flag stays true for the one-second delay, so reaching the bottom again within
            // that time starts no extra load.
            owner.binding.viewModel?.isLoadingMore?.set(true)
            owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                HideIndicatorDelayTask(owner).execute()
            }
        }
    }
}
