/*
 * Sends the email to the view model's requestEmailAuth and does nothing when there is no view
 * model.
 */
package app.settings.account

import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeFragment_

suspend fun EmailChangeFragment_.submitEmailChange(email: String) {
    binding.viewModel?.requestEmailAuth(email)
}
