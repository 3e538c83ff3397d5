/*
 * Fetches the profile for userId and posts the Result, success or caught exception, to
 * sendCodeResult inside OnceValue.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel

suspend fun LoginViewModel.fetchProfileAction(
    userId: String
) {
    sendCodeResult.postValue(
        OnceValue(
            runCatching {
                authRepository.fetchProfile(userId)
            }
        )
    )
}
