/*
 * Fetches the user profile with saving raised, then passes the caught Result to handleApiResult
 * with ProfileResultHandler kinds 0, 1 and 2 and a shared action.
 */
package app.viewmodel.user

import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import app.ui.support.SharedActionFunction
import app.api.error.handleApiResult

suspend fun fetchUserProfileJob(viewModel: UserViewModel) {
    viewModel.saving.set(true)
    // Kinds 0, 1 and 2 cast their argument to the profile response, ApiErrorResult and ApiError
    // respectively, so each must receive that type.
    handleApiResult(
            runCatching { viewModel.authRepository.fetchPaschUserProfile() },
            ProfileResultHandler(viewModel, 0),
            ProfileResultHandler(viewModel, 1),
            ProfileResultHandler(viewModel, 2),
            SharedActionFunction(viewModel, 28)
    )
}

/** The fetch as a coroutine block, for the view model's withContext(IO) call. */
fun fetchUserProfileBlock(viewModel: UserViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fetchUserProfileJob(viewModel) }
