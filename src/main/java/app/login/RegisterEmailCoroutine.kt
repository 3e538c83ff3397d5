/*
 * Pulls email and password from the registration fragment's view model and, only when both are
 * non-null, passes them on to saveRegistrationCredentials.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_

suspend fun registerEmailCoroutine(fragment: RegisterWithEmailFragment_) {
    val model = fragment.binding.viewModel ?: return
    val email = model.email?.get() ?: return
    val password = model.password?.get() ?: return
    with(RegisterWithEmailFragmentBase) { fragment.saveRegistrationCredentials(email, password) }
}
