package app.settings.account

import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailChangeConfirmFragment_.confirmEmailChange() {
    // A missing view model, email or code skips the request silently, with no message.
    val viewModel = binding.viewModel ?: return
    val email = viewModel.email.get() ?: return
    val certificationNumber = viewModel.certificationCode.get() ?: return

    withContext(Dispatchers.b) {
        viewModel.updateEmail(email, certificationNumber)
    }
}
