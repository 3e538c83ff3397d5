package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

suspend fun AuthPasswordViewModel.update(
    currentPassword: String,
    newPassword: String
) {
    isLoading.set(true)
    // Both passwords go to the repository, and its outcome is posted.
    runCatching { authRepository.updatePassword(currentPassword, newPassword) }.let {
        resultLiveData.postValue(OnceValue(it))
    }
}
