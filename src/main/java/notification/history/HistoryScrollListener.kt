/*
 * Starts loading the next page when the list stops scrolling at its bottom. It launches the page
 * fetch in the view model's scope and raises loadingMore. It then clears that flag after a delay,
 * using the fragment's view scope.
 */
package notification.history

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryScrollListener(
    private val fragment: NotificationHistoryBaseFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val vm = fragment.binding.viewModel ?: return
        // A null observable aborts the check. While isLoading is true, the listener does not start
        // a second request.
        val isLoading = vm.loadingMore?.get() ?: return
        // canScrollVertically(1) returns false once no content is left below.
        val reachedBottom = !recyclerView.canScrollVertically(1)

        if (reachedBottom && !isLoading) {
            val nextPage = vm.pageNumber?.get() ?: return
            val hasMore = vm.hasMore?.get() ?: return
            if (hasMore) {
                vm.viewModelScope.launch { pageChangeCoroutine(nextPage, fragment) }
                vm.loadingMore?.set(true)
                // The flag is cleared on a timer one second later, not when the fetch finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    resetLoadingCoroutine(fragment)
                }
            }
        }
    }

}
