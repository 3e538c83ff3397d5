package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import results.handleResult

/**
 * お知らせ情報を取得
 */
suspend fun fetchNotificationInfoTask(viewModel: MainViewModel) {
    // Any failure from the fetch is captured here and handed to handleResult instead of being
    // thrown.
    val result = runCatching {
        viewModel.mainRepository.fetchNotificationInfo()
    }
    handleResult(result, { handleNotificationInfo(viewModel, it) }, null, null, 14)
}
