package app.ui.support

import app.coroutine.jobs.SnsReplyPostAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SNS読込処理 (コルーチンブロック)
 */
suspend fun ReplyFragment.loadSnsCoroutine2(query: String, snsMode: String) {
    //　更新中にする
    viewModel.isRefreshing.set(true)
    // IOスレッドで処理
    withContext(
        Dispatchers.IO,
        SnsReplyPostAction(
            viewModel,
            query,
            snsMode,
            loadedImages
        )
    )
}
