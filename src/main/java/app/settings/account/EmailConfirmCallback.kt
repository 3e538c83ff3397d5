/*
 * Runs one confirm-screen action per caseId. Cases 0 and 1 launch coroutines in the view lifecycle
 * scope, cases 2 to 4 react to the email update result, and cases 5 and up react to the resend
 * result. EmailChangeResultHandler builds cases 2 to 7, and each expects a CommonPaschResponse,
 * ApiErrorResult or ApiError to match; the value is cast without checking.
 */
package app.settings.account

import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import app.date.showTitledDialog
import app.login.DismissCallbackHandler
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailConfirmCallback(val fragment: EmailChangeConfirmFragment_, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // Launched in the view lifecycle scope, so the work is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    emailChangeConfirmSuspend(fragment)
                }
            }
            1 -> { // submit click
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.confirmEmailChange()
                }
            }
            2 -> { // email update succeeded
                val response = value as CommonPaschResponse?
                if (response != null) {
                    if (response.result == true) {
                        // Saving the re-encrypted email runs on a scope not tied to the fragment,
                        // so it keeps going after the dialog is dismissed or the view goes away.
                        CoroutineScope(Dispatchers.Default).launch {
                            fragment.storeEncryptedEmail()
                        }
                        // Only a successful update shows a titled dialog, and its dismissal is
                        // handled by DismissCallbackHandler with case 6.
                        showTitledDialog(
                            fragment.requireActivity(),
                            message = NavArgsHelper.getAppString(R.string.dialog_msg_update_email_success, "getString(...)"),
                            listener = DismissCallbackHandler(fragment, 6)
                        )
                    } else if (fragment.args.isPasswordRegister) {
                        NavArgsHelper.showAppStringMessage(R.string.msg_error_failed_email_register, "getString(...)", fragment.requireActivity())
                    } else {
                        NavArgsHelper.showAppStringMessage(R.string.msg_error_failed_email_update, "getString(...)", fragment.requireActivity())
                    }
                }
            }
            3 -> { // email update failed, 401 means a wrong code
                val apiError = value as ApiErrorResult
                if (apiError.errorCode == 401) {
                    NavArgsHelper.showAppStringMessage(R.string.msg_error_invalid_certification_code, "getString(...)", fragment.requireActivity())
                } else {
                    showSimpleMessage(fragment.requireActivity(), apiError.message)
                }
            }
            4 -> { // email update API error
                // This case handles ApiError and shows its userMessage, while case 3 handles
                // ApiErrorResult and shows its message.
                val apiError = value as ApiError
                showSimpleMessage(fragment.requireActivity(), apiError.userMessage)
            }
            5 -> { // resend succeeded
                val response = value as CommonPaschResponse?
                if (response != null) {
                    // As in case 2, result must be exactly true for the resend notice, and a null
                    // response shows nothing.
                    if (response.result == true) {
                        NavArgsHelper.showAppStringMessage(R.string.dialog_msg_resend_confirmation_code, "getString(...)", fragment.requireActivity())
                    } else {
                        NavArgsHelper.showAppStringMessage(R.string.msg_error_failed_email_pre_update, "getString(...)", fragment.requireActivity())
                    }
                }
            }
            6 -> { // resend failed
                val apiError = value as ApiErrorResult
                // Unlike case 3, no error code is checked here, so every failed resend shows the
                // server's message as it is.
                showSimpleMessage(fragment.requireActivity(), apiError.message)
            }
            else -> { // resend API error
                // Reached for caseId 7, for any value above it and for any negative value.
                val apiError = value as ApiError
                showSimpleMessage(fragment.requireActivity(), apiError.userMessage)
            }
        }
    }
}
