/*
 * Runs fetchSubscriptionProductJob with the main view model on the IO dispatcher, inside the
 * activity's lifecycle scope, so the work is cancelled when that activity is destroyed.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import app.coroutine.jobs.fetchSubscriptionProductJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun LoadMainModelCoroutine(activity: BaseMainActivity) {
    activity.lifecycleScope.launch {
        with(activity) {
            withContext(Dispatchers.IO) { fetchSubscriptionProductJob(mainViewModel) }
        }
    }
}
