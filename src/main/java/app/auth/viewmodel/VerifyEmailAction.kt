/*
 * Verifies email with code through authRepository after setting verified to true, then posts the
 * Result, success or caught exception, to verifyResult.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel

suspend fun EmailConfirmViewModel.verifyEmailAction(
    email: String,
    code: String
) {
    verified.set(true)

    verifyResult.postValue(
        OnceValue(
            runCatching {
                authRepository.verifyEmail(
                    email,
                    code
                )
            }
        )
    )
}
