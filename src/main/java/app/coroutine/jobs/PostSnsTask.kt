/*
 * Sends the caption, file paths and age-restriction flag to postSns, posting the caught Result to
 * postsData.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import app.livedata.postResult

/**
 * 投稿画面
 */
suspend fun postSnsTask(
    viewModel: PostViewModel,
    caption: String,
    filePath: ArrayList<String>,
    isAgeRestricted: Boolean
    ){
    viewModel.postsData.postResult(
        runCatching { viewModel.repository.postSns(caption, filePath, isAgeRestricted) }
    )
}
