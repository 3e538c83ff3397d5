/*
 * Puts the email from the navigation args into the message text field.
 */
package app.settings.account

import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeFragment_

suspend fun EmailChangeFragment_.setEmailText() {
    binding.messageText.setText(args.email)
}
