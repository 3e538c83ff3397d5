/*
 * Changes the password via authRepository10, posting success or the caught exception to
 * resultLiveData4, the same stream register uses.
 */
package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

suspend fun AuthPasswordViewModel.update(
    currentPassword: String,
    newPassword: String
) {
    isLoading7.set(true)
    runCatching { authRepository10.updatePassword(currentPassword, newPassword) }.let {
        resultLiveData4.postValue(OnceValue(it))
    }
}
