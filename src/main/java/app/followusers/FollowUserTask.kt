/*
 * Follows one user. It raises isLoading and puts the id in keyword, then posts the caught
 * repository result, wrapped in OnceValue, to followResultLiveData.
 */
package app.followusers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel

class FollowUserTask(
    private val viewModel: FollowUsersListViewModel,
    private val userId: String
) {
    suspend fun run() {
        viewModel.isLoading.set(true)
        viewModel.keyword.set(userId)
        viewModel.followResultLiveData.postValue(
            OnceValue(
                runCatching { viewModel.snsRepository6.follow(userId) }
            )
        )
    }
}
