package notification.history

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel

/**
 * Loads with the current page number; the page is left unchanged.
 */
suspend fun historyLoadCoroutine(viewModel: NotificationHistoryViewModel) {
    viewModel.loadHistory()
}

/** The view model's fetchNotification (Java, continuation-passing form) as a suspend call. */
suspend fun NotificationHistoryViewModel.loadHistory() {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { fetchNotification(it) }
}
