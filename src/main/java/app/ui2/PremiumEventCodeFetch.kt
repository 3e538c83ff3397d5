/*
 * Suspend block that runs fetchPremiumEventCodeTask with the activity's view model on the IO
 * dispatcher, so the calling coroutine resumes only after the task completes.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import app.coroutine.jobs.fetchPremiumEventCodeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PremiumEventCodeFetch(
    private val activity: PremiumEventCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.IO,
        ) { fetchPremiumEventCodeTask(activity.viewModel) }
    }
}
