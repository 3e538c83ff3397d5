/*
 * Clears loadingMore one second after it is called, which lets scroll paging start again.
 */
package notification.history

import kotlinx.coroutines.delay

suspend fun resetLoadingCoroutine(fragment: NotificationHistoryBaseFragment) {
    delay(1000)
    fragment.binding.viewModel?.loadingMore?.set(false)
}
