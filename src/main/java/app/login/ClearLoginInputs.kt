/*
 * Resets the password and auth code in the bound view model and empties both matching input
 * fields.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.LoginFragment_

suspend fun clearLoginInputs(fragment: LoginFragment_) {
    fragment.binding.viewModel?.password?.set(null)
    fragment.binding.viewModel?.authCode?.set(null)
    fragment.binding.passwordInput.text?.clear()
    fragment.binding.authCodeInput.text?.clear()
}
