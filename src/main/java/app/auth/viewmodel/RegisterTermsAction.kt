/*
 * Sends termsVersion to the repository's terms registration and posts the Result, success or
 * caught exception, to signUpError.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel

suspend fun LoginViewModel.registerTermsAction(
    termsVersion: Int
) {
    signUpError.postValue(
        OnceValue(
            runCatching {
                authRepository.registerTermOfService(termsVersion)
            }
        )
    )
}
