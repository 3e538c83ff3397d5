package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

import livedata.LiveDataResults

suspend fun postRegistrationSubscriptionJob(
    viewModel: BaseViewModel,
    paymentTransactionId: String,
    subscriptionTransactionId: String
) {
    // Thrown exceptions become a failed Result, so they reach resultLiveData instead of escaping
    // this coroutine.
    val result = runCatching {
        viewModel.subscriptionRepository.postRegistrationSubscription(
            paymentTransactionId = paymentTransactionId,
            subscriptionTransactionId = subscriptionTransactionId
        )
    }
    LiveDataResults.setResult(viewModel.resultLiveData, result)
}
