/*
 * Fetches one page of the like list for the target user, capturing any exception, and posts the
 * Result to likeListData.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel

import app.livedata.postResult

internal suspend fun fetchLikeListJob(
    viewModel: LikeListViewModel,
    targetUserId: String,
    page: Long
) {
    val result = runCatching {
        viewModel.repository.likeList(targetUserId,page)
    }
    viewModel.likeListData.postResult(result)
}
