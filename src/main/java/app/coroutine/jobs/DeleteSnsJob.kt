/*
 * Passes one id to the repository's deleteSns and posts the caught Result to commentResult.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun deleteSnsJob(viewModel: TimeLineViewModel, snsId: String) {
    val result = runCatching { viewModel.timelineRepository.deleteSns(snsId) }
    viewModel.commentResult.postResult(result)
}
