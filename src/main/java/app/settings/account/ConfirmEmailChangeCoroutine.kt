/*
 * Reads the email and auth code from the fragment's view model and passes them to update on the IO
 * dispatcher, returning quietly if the view model or either value is null.
 */
package app.settings.account

import app.followusers.update

import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailChangeConfirmFragment_.confirmEmailChange() {
    val viewModel = binding.viewModel ?: return
    val email = viewModel.email.get() ?: return
    val certificationNumber = viewModel.authCode.get() ?: return

    withContext(Dispatchers.IO) {
        viewModel.update(email, certificationNumber)
    }
}
