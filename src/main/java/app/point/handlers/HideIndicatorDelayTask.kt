/*
 * Waits one second, then clears the view model's loading-more flag, which lets scrolling trigger
 * paging again.
 */
package app.point.handlers

import kotlinx.coroutines.delay

class HideIndicatorDelayTask(private val owner: BasePointHistoryFragment) {
    suspend fun execute() {
        delay(1000L)
        owner.binding.viewModel?.isLoadingMore?.set(false)
    }
}
