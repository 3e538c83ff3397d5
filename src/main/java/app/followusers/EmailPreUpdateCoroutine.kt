package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel

suspend fun AuthEmailViewModel.preUpdate(email: String) {
    isLoading.set(true)
    // Success or failure is posted as one Result, and nothing is thrown.
    runCatching { authRepository.preUpdateEmail(email) }.let {
        preUpdateLiveData.postValue(OnceValue(it))
    }
}
