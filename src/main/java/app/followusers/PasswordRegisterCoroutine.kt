/*
 * Registers a password, catching any thrown exception and posting the resulting Result to
 * resultLiveData4.
 */
package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

suspend fun AuthPasswordViewModel.register(password: String) {
    isLoading7.set(true)
    runCatching { authRepository10.registerPassword(password) }.let {
        resultLiveData4.postValue(OnceValue(it))
    }
}
