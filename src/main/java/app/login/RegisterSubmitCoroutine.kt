/*
 * Submits email pre-registration: sets passwordShown, then awaits the view model's pre-register
 * action on the IO dispatcher, skipping that action when the view model is null.
 */
package app.login

import android.view.View
import app.auth.viewmodel.preRegisterEmailWithViewModelAction
import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegisterWithEmailFragment_.registerSubmitCoroutine(
  it: View,
  email: String,
  password: String
) {
  // The button is disabled first, and re-enabled once pre-registration returns.
  it.isEnabled = false

  binding.viewModel?.passwordShown?.set(true)

  try {
    binding.viewModel?.run {
      withContext(Dispatchers.IO) {
        this@run.preRegisterEmailWithViewModelAction(email, password)
      }
    }
  } finally {
    // Runs in finally, so a throw or a cancellation still re-enables the button.
    it.isEnabled = true
  }
}
