/*
 * Handles the outcome of a notification history request, with kind choosing how the untyped
 * argument is cast. On success, the page's items are appended to the view model's accumulated
 * list, and then either the whole list is posted or a no-data message is set. On either error
 * kind, the error text is shown and the stored page number is stepped back by one.
 */
package app.notification

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.json.NotificationHistoryListResponseData
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import com.zensavio.paradoxtribe.R

/**
 * 通知履歴取得APIの結果を処理する。
 * kind 0: 取得成功、1: レスポンスエラー、それ以外: 通信失敗。
 */
class NotificationHistoryCallback(
    private val viewModel: NotificationHistoryViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A null result skips hasNext and the append but still runs the emptiness check
                // below.
                val result = p as NotificationHistoryListResponseData?
                result?.hasNext?.let { viewModel.hasNext.set(it) }
                // Items are appended, not replaced, so a later page that comes back empty still
                // posts the earlier items instead of showing the no-data message.
                result?.list?.forEach { viewModel.notificationList.add(it) }
                if (viewModel.notificationList.isEmpty()) {
                    NavArgsHelper.setErrorMessage(
                        R.string.msg_notification_no_data_found,
                        viewModel.errorMessage,
                    )
                } else {
                    viewModel.errorMessage.set(null)
                    viewModel.notificationLiveData.postValue(viewModel.notificationList)
                }
            }

            1 -> {
                val it = p as ApiErrorResult
                viewModel.errorMessage.set(it.getMessage())
                // For example, a stored page of 3 becomes 2; a page of 1 or null is left
                // unchanged, so the page never drops below 1.
                viewModel.page.get()?.let {
                    if (it > 1) {
                        viewModel.page.set(it - 1)
                    }
                }
            }

            else -> {
                val it = p as ApiError
                viewModel.errorMessage.set(it.getUserMessage())
                viewModel.page.get()?.let {
                    if (it > 1) {
                        viewModel.page.set(it - 1)
                    }
                }
            }
        }
    }
}
