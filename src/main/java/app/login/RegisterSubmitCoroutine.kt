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
  // The button is disabled first, and nothing here re-enables it.
  it.isEnabled = false

  binding.viewModel?.passwordShown?.set(true)

  binding.viewModel?.run {
    // preRegister runs on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
      this@run.preRegisterEmailWithViewModelAction(email, password)
    }
  }
}
