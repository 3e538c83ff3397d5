/*
 * A callable menu action for the search screen that unfollows, follows or blocks a post's author,
 * chosen by actionType. Following and blocking read the screen's view models and dialogs at the
 * moment it is invoked.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class ProfileMenuAction(
    private val fragment: SearchFragment,
    private val snsItem: SnsItem,
    private val actionType: Int // 0: unfollow, 1: launchSnsUser, else: block confirmation
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // The outcome arrives on the screen's stateLiveData2; nothing is sent when userId is null.
            0 -> fragment.viewModel.followOrUnfollow(snsItem, 0)
            // Runs in snsViewModel's scope but sends the request through viewModel. A null userId
            // returns before isFollow is changed.
            1 -> fragment.snsViewModel.viewModelScope.launch {
                val userId = snsItem.userId ?: return@launch
                snsItem.isFollow = true
                fragment.viewModel.launchSnsUser(userId)
            }
            else -> {
                // The block target is a fresh item carrying only the author's id and name, so no
                // other post data goes with it.
                val blockItem = SnsItem(userId = snsItem.userId, userName = snsItem.userName)
                showConfirmDialog(
                    fragment.requireContext(),
                    null,
                    fragment.requireContext().getString(R.string.msg_block_user, blockItem.userName),
                    R.string.block,
                    { _, _ ->
                        fragment.blockSns(blockItem)
                    }
                )
            }
        }
    }
}
