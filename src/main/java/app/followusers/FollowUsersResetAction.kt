/*
 * Clears view-model state once a result is handled. Branch 0 lowers all three list-load flags. Any
 * other branch lowers isLoading and clears the keyword that the follow and unfollow tasks set.
 */
package app.followusers

import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel

class FollowUsersResetAction(
    private val viewModel: FollowUsersListViewModel,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                viewModel.isLoading.set(false)
                viewModel.isLoading9.set(false)
                viewModel.isRefreshing.set(false)
            }

            else -> {
                viewModel.isLoading.set(false)
                viewModel.keyword.set(null)
            }
        }
    }
}
