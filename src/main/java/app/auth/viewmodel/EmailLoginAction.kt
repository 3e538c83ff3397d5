/*
 * Logs in by email and password after setting isLoading to true.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel

suspend fun LoginViewModel.emailLoginAction(
    email: String,
    password: String
) {
    isLoading.set(true)

    // Any exception from the login becomes a failed Result for observers instead of reaching the
    // caller.
    verifyCodeResult.postValue(
        OnceValue(
            runCatching {
                authRepository.emailLogin(
                    email,
                    password
                )
            }
        )
    )
}
