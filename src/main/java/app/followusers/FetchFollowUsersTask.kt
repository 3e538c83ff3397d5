/*
 * Loads one page of the followed-users list. It reads the page counter, treating null as 1, and
 * raises isLoading9 for later pages or isLoading for the first. It then catches the repository
 * call with runCatching, logs the result and passes it to handleApiResult.
 */
package app.followusers

import app.log.Logger2
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import app.api.error.handleApiResult
import kotlinx.coroutines.CoroutineScope

class FetchFollowUsersTask(
    private val viewModel: FollowUsersListViewModel
) {
    suspend fun run() {
        val page = viewModel.page.get() ?: 1

        if (page > 1) viewModel.isLoading9.set(true)
        else viewModel.isLoading.set(true)

        val result = runCatching {
            viewModel.snsRepository6.fetchFollowUsersList(page)
        }
        Logger2.log("お気に入りユーザー一覧Apiが返却: $result")

        // The three handlers differ only by branch: 0 takes the response data, 1 an ApiErrorResult
        // and 2 an ApiError.
        result.handleApiResult(
            FollowUsersResultHandler(viewModel, 0),
            FollowUsersResultHandler(viewModel, 1),
            FollowUsersResultHandler(viewModel, 2),
            FollowUsersResetAction(viewModel, 0)
        )
    }
}

/** The list load as a coroutine block, for the view model's withContext(IO) call. */
fun fetchFollowUsersTask(viewModel: FollowUsersListViewModel): suspend CoroutineScope.() -> Unit =
    { FetchFollowUsersTask(viewModel).run() }
