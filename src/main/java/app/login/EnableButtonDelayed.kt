/*
 * Re-enables the register fragment's submit button after a 300 ms suspension.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import kotlinx.coroutines.delay

suspend fun RegisterWithEmailFragment_.enableButtonDelayed() {
  delay(300)

  binding.submitButton.isEnabled = true
}
