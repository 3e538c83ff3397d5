/*
 * Suspend block that asks the subscription view model to reload its data, passing false to
 * loadData.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class SubscriptionRefreshJob(
    private val activity: SubscriptionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadData(false)
    }
}
