/*
 * Reacts to events on the email registration screen. caseId fixes which event an instance handles,
 * and p1 carries that event's payload, which each branch casts to the type it expects. A send
 * click checks the view model state and starts an auth request for the entered email. The success
 * case navigates to confirmation with that email, and the error cases show a message.
 */
package app.settings.account

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailRegisterFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.date.showSimpleMessage

class EmailRegisterHandler(val fragment: EmailRegisterFragment_, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Send button click
                val button = p1 as View
                // A disabled button is ignored, so a click cannot start a request while the button
                // is off.
                if (!button.isEnabled) return

                fragment.binding.viewModel?.isCodeSent?.let { isSubmitting ->
                    if (isSubmitting.get().not()) isSubmitting.set(true)
                }

                // Only an explicit false stops here. A null view model or flag lets control go on
                // to the email read, which then returns if there is no email.
                if (fragment.binding.viewModel?.isEmailValid?.get() == false) return

                val inputEmail = fragment.binding.viewModel?.email?.get() ?: return

                // The request runs in the view model's scope, so it lives with the view model
                // rather than with the fragment's view.
                fragment.binding.viewModel?.viewModelScope?.launch {
                    fragment.binding.viewModel?.requestEmailAuth(inputEmail)
                }
            }

            1 -> {
                // Email sent: go to the confirmation screen
                val info = fragment.binding.viewModel?.email?.get() ?: return

                val action = EmailRegisterConfirmAction(info)

                fragment.findNavController().navigate(action)
            }

            2 -> {
                // API error
                if ((p1 as ApiErrorResult).errorCode == 500) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(R.string.msg_error_failed_email_already_registered)
                    )
                } else {
                    // p1 is already smart-cast to ApiErrorResult by the cast in the condition
                    // above.
                    showSimpleMessage(fragment.requireActivity(), p1.message)
                }
            }

            else -> {
                // Other error
                showSimpleMessage(fragment.requireActivity(), (p1 as ApiError).userMessage)
            }
        }
    }
}
