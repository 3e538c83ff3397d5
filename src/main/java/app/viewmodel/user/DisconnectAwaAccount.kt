/*
 * Unlinks the account through authRepository, raising saving first and posting the caught Result
 * to result.
 */
package app.viewmodel.user

import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import app.date.OnceValue

suspend fun disconnectAwaAccount(viewModel: UserViewModel) {
    viewModel.saving.set(true)
    viewModel.result.postValue(OnceValue(runCatching { viewModel.authRepository.disConnectAwa() }))
}
