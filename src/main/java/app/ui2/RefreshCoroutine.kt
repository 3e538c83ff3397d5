/*
 * Coroutine block that reloads the subscription activity's view model data by calling
 * loadData(false).
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val activity:SubscriptionActivity): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(activity) {
            viewModel.loadData(false)
        }
    }
}
