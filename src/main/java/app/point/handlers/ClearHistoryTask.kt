/*
 * Resets the history to a blank first page, flags it as loading and empty, clears the adapter and
 * view model lists, then reloads by history type.
 */
package app.point.handlers

class ClearHistoryTask(private val owner: BasePointHistoryFragment) {

    suspend fun execute() {
        owner.binding.viewModel?.loadingLiveData?.postValue(true)
        owner.binding.viewModel?.pageIndex?.set(0)
        owner.binding.viewModel?.isEmpty?.set(true)
        owner.adapter?.items?.clear()
        owner.adapter?.notifyDataSetChanged()
        owner.binding.viewModel?.items?.clear()
        owner.binding.viewModel?.historyItems?.clear()
        owner.historyType?.toInt()?.let { owner.loadHistoryByType(it) }
    }
}
