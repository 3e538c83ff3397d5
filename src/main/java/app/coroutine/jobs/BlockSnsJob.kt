/*
 * Passes one id to the repository's block call and posts the caught Result to blockResult.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun blockSnsJob(viewModel: TimeLineViewModel, snsId: String) {
    val result = runCatching { viewModel.timelineRepository.block(snsId) }
    viewModel.blockResult.postResult(result)
}
