/*
 * Calls updateEmail with the email and code, then posts the caught success or failure to
 * resultLiveData.
 */
package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel

suspend fun AuthEmailViewModel.update(email: String, code: String) {
    isLoading.set(true)
    runCatching { authRepository9.updateEmail(email, code) }.let {
        resultLiveData.postValue(OnceValue(it))
    }
}
