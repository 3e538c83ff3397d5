package notification.history

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel

/**
 * Loads with the current page number; the page is left unchanged.
 */
suspend fun historyLoadCoroutine(viewModel: NotificationHistoryViewModel) {
    viewModel.loadHistory()
}
