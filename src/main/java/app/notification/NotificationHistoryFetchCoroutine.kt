/*
 * Requests one page of notification history for the view model's current page. handleApiResult
 * then routes the outcome to callbacks for success, response error and failure, plus a reset step
 * that clears the loading state.
 */
package app.notification

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import app.api.error.handleApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * 通知履歴を取得し、結果をNotificationHistoryCallbackへ渡す。
 */
internal suspend fun NotificationHistoryFetchCoroutine(
    viewModel: NotificationHistoryViewModel,
) {
    // A missing page counts as page 1. Only later pages raise the load-more flag, and page 1
    // raises the first-load flag.
    val currentPage = viewModel.page.get() ?: 1
    if (currentPage > 1) {
        viewModel.isLoadingMore.set(true)
    } else {
        viewModel.isFirstLoading.set(true)
    }
    // runCatching turns any exception from the repository into a failed Result instead of letting
    // it leave this suspend function.
    handleApiResult(
        runCatching { viewModel.repository.fetchNotificationHistory(currentPage) },
        NotificationHistoryCallback(viewModel, 0),
        NotificationHistoryCallback(viewModel, 1),
        NotificationHistoryCallback(viewModel, 2),
        { NotificationHistoryResetAction(viewModel, 0)() }
    )
}

/** The fetch as a coroutine block, for the view model's withContext(IO) call. */
internal fun notificationHistoryFetchBlock(
    viewModel: NotificationHistoryViewModel,
): suspend CoroutineScope.() -> Unit = { NotificationHistoryFetchCoroutine(viewModel) }
