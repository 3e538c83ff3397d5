package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun AuthEmailViewModel.preUpdate(email: String) {
    isLoading.set(true)
    // Success or failure is posted as one Result, and nothing is thrown.
    runCatching { authRepository9.preUpdateEmail(email) }.let {
        resultLiveData3.postValue(OnceValue(it))
    }
}

/** The code request as a coroutine block, for the view model's withContext(IO) call. */
fun emailPreUpdateCoroutine(viewModel: AuthEmailViewModel, email: String): suspend CoroutineScope.() -> Unit =
    { viewModel.preUpdate(email) }
