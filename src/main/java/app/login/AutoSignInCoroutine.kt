/*
 * Reads the view model's user name and, when present, saves credentials via the non-remember path,
 * which leads to initial setup.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel

suspend fun autoSignInCoroutine(model: LoginViewModel, fragment: LoginFragment_) {
    val userName = model.userName.get() ?: return
    LoginFragmentBase.saveCredentialsAndNavigate(fragment, false, userName)
}
