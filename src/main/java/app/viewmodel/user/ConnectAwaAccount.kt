/*
 * Links the given account id through authRepository, raising saving first and posting the caught
 * Result to result.
 */
package app.viewmodel.user

import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import app.date.OnceValue

suspend fun connectAwaAccount(viewModel: UserViewModel, accountId: String) {
    viewModel.saving.set(true)
    viewModel.result.postValue(OnceValue(runCatching { viewModel.authRepository.connectAwa(accountId) }))
}
