/*
 * Passes startId, which may be null, along with count and filter to the timeline fetch, and posts
 * the caught Result to timelineResult.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun fetchTimeLineJob(
    viewModel: TimeLineViewModel,
    startId: Long?,
    count: Int,
    filter: String,
) {
    val result = runCatching { viewModel.timelineRepository.fetchTimeLineData(startId, count, filter) }
    viewModel.timelineResult.postResult(result)
}
