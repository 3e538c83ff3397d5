/*
 * Pre-registers email and password through authRepository with no flag set beforehand; success or
 * the caught exception goes to registerResult inside OnceValue.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.RegisterWithEmailViewModel

suspend fun RegisterWithEmailViewModel.preRegisterEmailWithViewModelAction(
    email: String,
    password: String
) {
    registerResult.postValue(
        OnceValue(
            runCatching {
                authRepository.preRegisterEmail(
                    email, password
                )
            }
        )
    )
}
