/*
 * Passes the entered email and the view model's code field, as the password, to the
 * pre-registration action on the IO dispatcher; a null value skips the call.
 */
package app.login

import app.auth.viewmodel.preRegisterEmailAction
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailConfirmValidateCoroutine(fragment: EmailConfirmFragment_) {
    val viewModel = fragment.binding.viewModel ?: return
    val email = viewModel.email.get() ?: return
    val password = viewModel.code.get() ?: return
    withContext(Dispatchers.IO) { viewModel.preRegisterEmailAction(email, password) }
}
