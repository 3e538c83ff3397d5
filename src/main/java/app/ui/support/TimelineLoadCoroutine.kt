/*
 * Runs blockSnsJob with the timeline's viewModel6 and snsId on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package app.ui.support

import app.coroutine.jobs.blockSnsJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTimeline(timelineFragment: TimeLineFragment) {
    withContext(Dispatchers.IO) {
        blockSnsJob(
            timelineFragment.viewModel6,
            timelineFragment.snsId
        )
    }
}
