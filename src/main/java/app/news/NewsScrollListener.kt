/*
 * Loads the next news page when the list is scrolled to its bottom. The view model's empty flag
 * doubles as a lock. It is set when a page request starts and released a second later, so scroll
 * events in that window do not request again.
 */
package app.news

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsScrollListener(private val fragment: NewsListScreen) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val viewModel = fragment.binding.viewModel ?: return
        val empty = viewModel.empty ?: return
        if (!recyclerView.canScrollVertically(1) && !empty.get()) {
            val page = fragment.binding.viewModel?.page?.get() ?: return
            val pageSize = fragment.binding.viewModel?.pageSize?.get() ?: return
            // pageSize is compared as a page count: with page 2 and pageSize 3, page 3 is
            // requested; at page 3 nothing more is.
            if (pageSize >= page + 1) {
                fragment.binding.viewModel?.viewModelScope?.launch {
                    newsIndexContinuation(fragment, page + 1)
                }
                fragment.binding.viewModel?.refreshing?.set(true)
                fragment.binding.viewModel?.empty?.set(true)
                // Release the flag after a short delay so the next page can be requested
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    delay(1000L)
                    fragment.binding.viewModel?.empty?.set(false)
                }
            }
        }
    }
}
