/*
 * Scroll listener that starts loading the next blocked-user page. It does this when the list
 * cannot scroll further down, no load is running and hasNextPage is true.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the next page of blocked users once the list is scrolled to the bottom.
class BlockUserScrollListener(
    private val fragment: BlockUsersListLayoutFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.binding.viewModel?.let { vmv ->
            val loadingMore = vmv.isLoading8?.get() ?: return@let
            val canScrollVertically = recyclerView.canScrollVertically(1)
            // canScrollVertically(1) checks downward scrolling. Returning while content remains
            // below, or while a load is running, stops repeated page requests.
            if (canScrollVertically || loadingMore) {
                return@let
            }
            vmv.page.get()?.let { pageIndex ->
                if (vmv.hasNextPage?.get() == true) {
                    vmv.viewModelScope.launch {
                        fragment.blockUserLoadMoreCoroutine(pageIndex)
                    }
                    // The flag is set right after the load is launched. The delay coroutine clears
                    // it one second later on the main dispatcher, within the view lifecycle.
                    vmv.isLoading8?.set(true)
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.blockUserDelayCoroutine()
                    }
                }

            }
        }
    }
}
