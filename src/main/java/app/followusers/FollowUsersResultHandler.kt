/*
 * Handles one outcome of the list load, chosen by branch: 0 for response data, 1 for an
 * ApiErrorResult and any other value for an ApiError. FetchFollowUsersTask passes one handler of
 * each kind to handleApiResult.
 */
package app.followusers

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.json.FollowUsersResponseData
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import com.zensavio.paradoxtribe.R

class FollowUsersResultHandler(
    private val viewModel: FollowUsersListViewModel,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (branch) {
            0 -> {
                // Users are appended, so followUsers gathers every loaded page. A null response
                // adds nothing and leaves hasNext unchanged.
                val data = result as FollowUsersResponseData?
                data?.hasNext?.let { viewModel.hasNext.set(it) }

                data?.followList?.forEach { user ->
                    viewModel.followUsers.add(user)
                }

                // Empty only if no page so far has returned a user. In that case the no-data
                // message goes to errorMessage and nothing is posted.
                if (viewModel.followUsers.isEmpty()) {
                    NavArgsHelper.showMessage(
                        R.string.msg_follow_no_data_found,
                        viewModel.errorMessage
                    )
                } else {
                    viewModel.errorMessage.set(null)
                    viewModel.followListLiveData.postValue(viewModel.followUsers)
                }
            }

            1 -> {
                val error = result as ApiErrorResult
                viewModel.errorMessage.set(error.message)

                // Step the page counter back after a failed load
                val current = viewModel.page.get() ?: 1
                // Page 3 becomes 2, while page 1, or null read as 1, stays unchanged, so the
                // counter never goes below 1.
                if (current > 1) {
                    viewModel.page.set(current - 1)
                }
            }

            else -> {
                // Same as branch 1, except the text comes from userMessage.
                val error = result as ApiError
                viewModel.errorMessage.set(error.userMessage)

                // Step the page counter back after a failed load
                val current = viewModel.page.get() ?: 1
                if (current > 1) {
                    viewModel.page.set(current - 1)
                }
            }
        }
    }
}
