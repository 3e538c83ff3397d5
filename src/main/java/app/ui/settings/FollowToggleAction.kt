/*
 * Sends a follow or unfollow request on the IO dispatcher, chosen by the row's current isFollow,
 * then inverts that flag and refreshes the row in the adapter.
 */
package app.ui.settings

import android.view.View
import app.followusers.FollowUserTask
import app.followusers.UnfollowUserTask
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun followToggleAction(
    view: View,
    fragment: FollowUsersListFragment_,
    item: IndexedValue<Any?>,
    userId: String
) {
    // Any text in the keyword stops the toggle; a null or empty keyword, or a null view model,
    // lets it go on.
    if (!fragment.binding.viewModel?.keyword?.get().isNullOrEmpty()) return
    val row = item.value as FollowUsersResponseItemData

    if (row.isFollow) {
        fragment.binding.viewModel?.let { viewModel ->
            withContext(Dispatchers.IO) { UnfollowUserTask(viewModel, userId).run() }
        }
    } else {
        fragment.binding.viewModel?.let { viewModel ->
            withContext(Dispatchers.IO) { FollowUserTask(viewModel, userId).run() }
        }
    }
    // Runs after the task returns, and also when the view model is null and no task ran.
    row.isFollow = !row.isFollow
    fragment.adapter?.updatePayloadAt(item.index, row)
}
