/*
 * Fetches notification info, capturing any exception in a Result, and hands it to handleApiResult
 * with a callback forwarding to handleNotificationInfo.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import app.api.error.handleApiResult

/**
 * お知らせ情報を取得
 */
suspend fun fetchNotificationInfoTask(viewModel: MainViewModel) {
    val result = runCatching {
        viewModel.mainRepository.fetchNotificationInfo()
    }
    handleApiResult(result, { handleNotificationInfo(viewModel, it) })
}
