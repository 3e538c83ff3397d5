package app.login

import app.databinding.LoginBinding
import app.databinding.TermsOfServiceBinding

// The login view model keeps the e-mail text in `password` and the password text in `authCode`
// (see LoginFragmentHandler), so the inputs are named after those fields.
val LoginBinding.passwordInput get() = emailTextInput
val LoginBinding.authCodeInput get() = passwordTextInput

// The terms screen's one button reads "next" or "agree" depending on `agreed`.
val TermsOfServiceBinding.btnNext get() = agreeButton
