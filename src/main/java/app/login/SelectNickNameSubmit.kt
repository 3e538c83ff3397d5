/*
 * Chooses how to register: email registration when an email is present, otherwise SNS registration
 * when both the token and the SNS type are present, otherwise a dialog asking for registration
 * again.
 */
package app.login

import app.auth.viewmodel.registerWithEmail
import app.auth.viewmodel.registerWithSns
import app.date.showTitledDialog
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SelectNickNameSubmit {
    suspend fun submit(
        fragment: SelectNickNameFragment_,
        email: String?,
        viewModel: SelectNickNameViewModel,
        password: String?,
        registerToken: String?,
        snsType: String?
    ) {
        // This flips the submit button's enabled state rather than setting it, so an enabled
        // button becomes disabled.
        fragment.binding.submitButton.isEnabled = !fragment.binding.submitButton.isEnabled
        if (!email.isNullOrEmpty()) {
            // The registration call runs in a new IO scope that is not tied to the fragment, so
            // submit returns before registration finishes.
            CoroutineScope(Dispatchers.IO).launch {
                // Both registration paths require a non-null password; a null password throws
                // inside the launched coroutine.
                viewModel.registerWithEmail(email, password!!)
            }
        } else if (!registerToken.isNullOrEmpty() && !snsType.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.registerWithSns(registerToken, snsType, password!!)
            }
        } else {
            // This branch is reached when email is empty and either the token or the SNS type is
            // missing or empty.
            showTitledDialog(
                fragment.requireActivity(),
                null,
                DopefApplication.instance.getString(R.string.dialog_msg_not_enough_info_register_again),
                DismissCallbackHandler(fragment, 2)
            )
        }
    }
}
