/*
 * Runs the view model's fetchProfileAction with the token on the IO dispatcher, suspending the
 * caller until it returns.
 */
package app.login

import app.auth.viewmodel.fetchProfileAction
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginWithToken(
    vm: LoginViewModel, token: String
) {
    withContext(Dispatchers.IO) {
        vm.fetchProfileAction(token)
    }
}
