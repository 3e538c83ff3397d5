/*
 * Logs out through authRepository and returns a Result that holds either the outcome or any thrown
 * exception.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

suspend fun logoutJob(viewModel: BaseViewModel) =
    runCatching { viewModel.authRepository.logout() }
