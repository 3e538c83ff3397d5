/*
 * Error callbacks paired with NewsDetailsCallback results. Each mode first casts the value to the
 * error type it expects, ApiErrorResult in modes 0 and 2 and ApiError otherwise, and a mismatch
 * throws ClassCastException.
 */
package app.news

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel

// modes 0 and 1 reset liked; modes 2 and 3 put the error message into title3
class NewsViewModelFlagCallback(
    private val viewModel: NewsDetailsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as ApiErrorResult
                viewModel.liked.set(false)
            }

            1 -> {
                value as ApiError
                viewModel.liked.set(false)
            }

            2 -> {
                value as ApiErrorResult
                // Result errors put getMessage into title3, while the ApiError branch below uses
                // getUserMessage.
                viewModel.title3.set(value.getMessage())
            }

            else -> {
                // Any mode above 2 also lands here.
                value as ApiError
                viewModel.title3.set(value.getUserMessage())
            }
        }
    }
}
