package app.info

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfiniteScrollListener(private val fragment: InformationFragment ) :
    RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A null error flag stops the handler. The flag also serves as a lock against overlapping
        // loads.
        val isErrorLoading = fragment.binding.viewModel?.error?.get() ?: return
        // Loads the next page only at the bottom of the list, when no load is in flight, empty is
        // true and page is known.
        if (!recyclerView.canScrollVertically(1) && !isErrorLoading
            && (fragment.binding.viewModel?.empty?.get() == true)
            && fragment.binding.viewModel?.page?.get() != null
           ) {

            // The next page is computed before launching, for example 3 becomes 4.
            val page = fragment.binding.viewModel?.page?.get()?.plus(1)
            val loadJob = fragment.binding.viewModel?.viewModelScope?.launch {
                fragment.binding.viewModel?.page?.set(page)
                fragment.binding.viewModel?.loadNews()
            }
            fragment.binding.viewModel?.refreshing?.set(true)
            // Set error to true to prevent multiple api calls before data is passed to the adapter
            fragment.binding.viewModel?.error?.set(true)

            // Set error to false out of UI thread once the page load has finished
            fragment.binding.viewModel?.viewModelScope?.launch(Dispatchers.IO){
                loadJob?.join()
                fragment.binding.viewModel?.error?.set(false)
            }
        }



    }
}
