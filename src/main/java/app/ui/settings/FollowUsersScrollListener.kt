package app.ui.settings

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** Loads the next page of followed users once the list is scrolled to its bottom. */
class FollowUsersScrollListener(
    private val fragment: FollowUsersListFragmentBase
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val viewModel = fragment.binding.viewModel ?: return
        if (recyclerView.canScrollVertically(1) || viewModel.isLoading9.get() || !viewModel.hasNext.get()) return
        viewModel.page.set((viewModel.page.get() ?: 1) + 1)
        fragment.viewLifecycleOwner.lifecycleScope.launch { fetchUsersCoroutine(viewModel) }
    }
}

/** Reloads the list from its first page. */
suspend fun reloadFollowUsers(fragment: FollowUsersListFragmentBase) {
    val viewModel = fragment.binding.viewModel ?: return
    viewModel.page.set(1)
    fetchUsersCoroutine(viewModel)
}
