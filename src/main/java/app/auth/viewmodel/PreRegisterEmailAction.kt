/*
 * Pre-registers an email and password through authRepository, setting verified to true before the
 * call, and posts the outcome to sendResult.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel

suspend fun EmailConfirmViewModel.preRegisterEmailAction(
    email: String,
    password: String
) {
    verified.set(true)

    sendResult.postValue(
        OnceValue(
            runCatching {
                authRepository.preRegisterEmail(
                    email,
                    password
                )
            }
        )
    )
}
