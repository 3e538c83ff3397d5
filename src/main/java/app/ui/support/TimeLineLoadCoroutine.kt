/*
 * Starts the master-data fetch in a separate IO coroutine, then suspends until the home-group
 * timeline fetch finishes on IO.
 */
package app.ui.support

import app.coroutine.jobs.fetchMasterJob
import app.coroutine.jobs.fetchTimeLineJob
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun timeLineLoadCoroutine(viewModel: TimeLineViewModel) {
    // This launch is not awaited and is not tied to the caller's scope, so the master fetch can
    // still be running after this function returns.
    CoroutineScope(Dispatchers.IO).launch {
        fetchMasterJob(viewModel)
    }

    withContext(Dispatchers.IO) {
        fetchTimeLineJob(viewModel, null, 0, Constants.GroupKey.HOME.value)
    }
}

/** The timeline screen's first load. */
suspend fun TimeLineViewModel.loadTimeline() = timeLineLoadCoroutine(this)
