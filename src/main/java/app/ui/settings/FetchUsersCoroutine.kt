/*
 * Suspending wrapper that only calls the view model's loadFollowUsers.
 */
package app.ui.settings

import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel

internal suspend fun fetchUsersCoroutine(viewModel: FollowUsersListViewModel) {
    viewModel.loadFollowUsers()
}
