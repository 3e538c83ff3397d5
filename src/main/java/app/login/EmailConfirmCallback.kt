/*
 * Handles the email-confirmation screen's events, choosing the case by the integer f fixed at
 * construction. Cases 0 to 2 handle one request's success, error-result and error outcomes. Case 3
 * takes a one-shot result and passes it to handleApiResult along with new instances for cases 0 to
 * 2 and reset action 0. Cases 4 to 7 follow the same pattern for the request whose success shows
 * the resend-code message. Case 8, case 9 and every other value cast param to View and launch
 * clear, submit or validate work in the fragment's view lifecycle scope. Each case casts param
 * without a check, so the caller must pass the type that f expects.
 */
package app.login

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.OnceValue
import app.date.showSimpleMessage
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.view.View
import app.api.error.handleApiResult
import retrofit2.Response

class EmailConfirmCallback(
    private val fragment: EmailConfirmFragment_,
    private val f: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (f) {
            0 -> {
                // Navigation happens only when result is exactly true; a null response, or a false
                // or null flag, does nothing and shows no message.
                val response = param as CommonPaschResponse?
                if (response != null && response.result == true) {
                    // The launch is tied to the fragment's view lifecycle, so navigation is
                    // cancelled if the view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        emailConfirmNavigateTask(fragment)
                    }
                }
            }

            1 -> {
                val error = param as ApiErrorResult
                // A 401 replaces the server text with the local invalid-certification-code string;
                // any other code shows error.message unchanged.
                if (error.errorCode == 401) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(R.string.msg_error_invalid_certification_code)
                    )
                } else {
                    showSimpleMessage(fragment.requireActivity(), error.message)
                }
            }

            2 -> {
                val error = param as ApiError
                showSimpleMessage(fragment.requireActivity(), error.userMessage)
            }

            3 -> {
                val event = param as OnceValue<*>?
                if (event != null) {
                    // A null from consume() is skipped without calling handleApiResult, and so
                    // without running the reset action.
                    val result = event.consume()
                    if (result != null) {
                        // The unchecked cast assumes the event carried a Result of a Retrofit
                        // Response; reset action 0 also re-enables the confirm button.
                        handleApiResult(
                            result as Result<Response<Any?>>,
                            EmailConfirmCallback(fragment, 0),
                            EmailConfirmCallback(fragment, 1),
                            EmailConfirmCallback(fragment, 2),
                            EmailConfirmResetAction(fragment, 0)
                        )
                    }
                }
            }

            4 -> {
                val response = param as CommonPaschResponse?
                if (response != null) {
                    // Unlike case 0, a non-true result here is reported to the user with the
                    // failure string instead of being ignored.
                    if (response.result == true) {
                        showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.dialog_msg_resend_confirmation_code)
                        )
                    } else {
                        showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.msg_error_failed_email_pre_register)
                        )
                    }
                }
            }

            5 -> {
                val error = param as ApiErrorResult
                showSimpleMessage(fragment.requireActivity(), error.message)
            }

            6 -> {
                val error = param as ApiError
                showSimpleMessage(fragment.requireActivity(), error.userMessage)
            }

            7 -> {
                val event = param as OnceValue<*>?
                if (event != null) {
                    val result = event.consume()
                    if (result != null) {
                        // Reset action 1 only clears the verified flag and leaves the confirm
                        // button's state as it is.
                        handleApiResult(
                            result as Result<Response<Any?>>,
                            EmailConfirmCallback(fragment, 4),
                            EmailConfirmCallback(fragment, 5),
                            EmailConfirmCallback(fragment, 6),
                            EmailConfirmResetAction(fragment, 1)
                        )
                    }
                }
            }

            8 -> {
                // The cast only checks that param is a View; the view itself is not used.
                param as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    ClearRegistrationCoroutine(fragment)
                }
            }

            9 -> {
                val view = param as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    EmailConfirmSubmitCoroutine(fragment, view)
                }
            }

            else -> {
                // This branch catches every f outside 0 to 9.
                param as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    EmailConfirmValidateCoroutine(fragment)
                }
            }
        }
    }
}
