package app.followusers

import app.log.Logger2
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import app.api.error.handleApiResult

class FetchFollowUsersTask(
    private val viewModel: FollowUsersListViewModel
) {
    suspend fun run() {
        val page = viewModel.page.get() ?: 1

        // Later pages use the load-more indicator. The first page uses the full loading state.
        if (page > 1) viewModel.loadingMore.set(true)
        else viewModel.isLoading.set(true)

        // A thrown exception becomes a failed Result instead of escaping run.
        val result = runCatching {
            viewModel.repository.fetchFollowUsersList(page)
        }
        Logger2.log("お気に入りユーザー一覧Apiが返却: $result")

        // Branch numbers select each handler's cast.
        result.handleApiResult(
            FollowUsersResultHandler(viewModel, 0),
            FollowUsersResultHandler(viewModel, 1),
            FollowUsersResultHandler(viewModel, 2),
            FollowUsersResetAction(viewModel, 0)
        )
    }
}
