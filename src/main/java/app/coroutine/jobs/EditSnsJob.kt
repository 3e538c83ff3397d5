/*
 * Sends new content for one id to editSns and posts the caught Result to moreResult.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun editSnsJob(viewModel: TimeLineViewModel, snsId: String, content: String) {
    val result = runCatching { viewModel.timelineRepository.editSns(snsId, content) }
    viewModel.moreResult.postResult(result)
}
