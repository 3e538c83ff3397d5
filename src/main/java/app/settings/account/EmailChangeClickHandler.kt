/*
 * Runs one email-change reaction chosen by caseId: a click that starts the auth request,
 * navigation to the confirm screen on success, or one of two error displays. The value's type
 * depends on the case (View, ApiErrorResult or ApiError) and is cast without checking, so each
 * caseId must be paired with the matching type.
 */
package app.settings.account

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class EmailChangeClickHandler(val fragment: EmailChangeFragment_, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> { // onEmailChangeClick
                val view = value as View
                // A disabled view does nothing, and a missing view model or null email also skips
                // the request, which runs in the view model's scope.
                if (view.isEnabled) {
                    fragment.binding.viewModel?.email?.get()?.let { email ->
                        fragment.binding.viewModel?.viewModelScope?.launch {
                            fragment.submitEmailChange(email)
                        }
                    }
                }
            }
            1 -> { // request succeeded -> goToConfirm
                // The current email is read again here rather than passed in, so a null email at
                // this point means no navigation happens.
                fragment.binding.viewModel?.email?.get()?.let { email ->
                    fragment.findNavController().navigate(EmailChangeConfirmAction(email, false))
                }
            }
            2 -> { // request failed, 500 means the email is already registered
                val apiError = value as ApiErrorResult
                if (apiError.errorCode == 500) {
                    NavArgsHelper.showAppStringMessage(R.string.msg_error_failed_email_already_registered, "getString(...)", fragment.requireActivity())
                } else {
                    showSimpleMessage(fragment.requireActivity(), apiError.message)
                }
            }
            else -> { // API error
                // Reached for any caseId other than 0, 1 or 2, for example 3 or -1.
                val apiError = value as ApiError
                showSimpleMessage(fragment.requireActivity(), apiError.userMessage)
            }
        }
    }
}
