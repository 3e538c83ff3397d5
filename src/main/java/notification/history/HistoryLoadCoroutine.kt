package notification.history

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel

/**
 * Loads with the current page number; the page is left unchanged.
 */
suspend fun historyLoadCoroutine(viewModel: NotificationHistoryViewModel) {
    viewModel.loadHistory()
}

/** Fetches the current page (the view model's fetchNotification, which Kotlin sees as suspend). */
suspend fun NotificationHistoryViewModel.loadHistory() {
    fetchNotification()
}
