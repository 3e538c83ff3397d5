/*
 * Reloads history by running the same fetch that the load path uses.
 */
package notification.history

import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel

suspend fun historyReloadCoroutine(viewModel: NotificationHistoryViewModel) {
    viewModel.loadHistory()
}
