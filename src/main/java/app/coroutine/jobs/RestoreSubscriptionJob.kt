/*
 * Sends the subscription code and restore code to the repository's restore call and posts the
 * caught Result, whether success or failure, to errorMessage.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel

suspend fun restoreSubscriptionJob(
    viewModel: SubscriptionViewModel,
    subscriptionCode: String,
    restoreCode: String,
) {
    val result = runCatching {
        viewModel.repository.postRestoreSubscription(subscriptionCode, restoreCode)
    }
    viewModel.errorMessage.postResult(result)
}
