/*
 * Fetches the subscription products with any exception captured in a Result and logs it. It then
 * passes that Result to handleApiResult together with the success callback and the named
 * subscription error loggers and exception handler.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

import app.log.Logger2
import app.api.error.handleApiResult

suspend fun fetchSubscriptionProductJob(
    viewModel: BaseViewModel,
) {
    val result = runCatching { viewModel.subscriptionRepository.fetchSubscriptionProduct() }
    Logger2.log("サブスク商品一覧Apiが返却 result: $result")
    handleApiResult(
        result = result,
        onSuccess = SubscriptionProductsCallback(viewModel),
        onApiError = ApiErrorLogger.SUBSCRIPTION_FAILED_LOGGER,
        onCommError = ApiErrorLogger.SUBSCRIPTION_COMM_ERROR_LOGGER,
        onFinally = ApiExceptionHandler.SUBSCRIPTION_EXCEPTION_HANDLER
    )
}
