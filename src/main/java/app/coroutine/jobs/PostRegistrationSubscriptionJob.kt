/*
 * Registers a subscription purchase with the repository and posts the Result, including any caught
 * exception, to resultLiveData.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

import app.livedata.postResult

suspend fun postRegistrationSubscriptionJob(
    viewModel: BaseViewModel,
    paymentTransactionId: String,
    subscriptionTransactionId: String
) {
    val result = runCatching {
        // paymentTransactionId is sent as purchaseToken, and subscriptionTransactionId is sent as
        // productId.
        viewModel.subscriptionRepository.postRegistrationSubscription(
            purchaseToken = paymentTransactionId,
            productId = subscriptionTransactionId
        )
    }
    viewModel.resultLiveData.postResult(result)
}
