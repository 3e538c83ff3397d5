/*
 * Sends the entered email and confirmation code to the view model's verification action on the IO
 * dispatcher.
 */
package app.login

import android.view.View
import app.auth.viewmodel.verifyEmailAction
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailConfirmSubmitCoroutine(fragment: EmailConfirmFragment_, view: View) {
    // A null view model, email or code returns early, leaving the view's enabled state unchanged.
    val viewModel = fragment.binding.viewModel ?: return
    val email = viewModel.email.get() ?: return
    val confirm = viewModel.confirmCode.get() ?: return
    view.isEnabled = !view.isEnabled
    withContext(Dispatchers.IO) { viewModel.verifyEmailAction(email, confirm) }
}
