/*
 * Advances the view model's page (for example, 3 becomes 4) and then fetches it.
 */
package notification.history

suspend fun pageChangeCoroutine(page: Int, fragment: NotificationHistoryBaseFragment) {
    fragment.binding.viewModel?.pageNumber?.set(page + 1)
    fragment.binding.viewModel?.loadHistory()
}
