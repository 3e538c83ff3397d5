/*
 * Takes the result handed over by UserMenuEventObserver and passes it to handleApiResult, along
 * with handlers bound to the list row whose userId equals the view model's keyword.
 */
package app.ui.settings

import app.followusers.FollowUsersResetAction
import app.ui2.ResponseHandler
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * The target must be the Result the event carried; it is cast unchecked to Result<Response<Any>>.
 */
internal suspend fun findUserAndShowMenu(
    viewModel: FollowUsersListViewModel,
    target: Any?,
    fragment: FollowUsersListFragment_
) {
    // If the keyword is null or no row matches, the result is dropped and no handler runs; only
    // the first matching row is used.
    viewModel.keyword.get()?.let { targetUserId ->
        viewModel.followUsers.withIndex()
            .firstOrNull { (it.value as FollowUsersResponseItemData).userId == targetUserId }
            ?.let { indexedItem ->
                handleApiResult(
                    target as Result<Response<Any>>,
                    ResponseHandler(targetUserId, indexedItem, 9, fragment),
                    FollowUsersMessageHandler(fragment, indexedItem, 0),
                    FollowUsersMessageHandler(fragment, indexedItem, 1),
                    FollowUsersResetAction(viewModel, 1)
                )
            }
    }
}
