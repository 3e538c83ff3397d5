/*
 * Runs a follow, unfollow or block step for one user picked from a search result list, as a
 * no-argument callback that can be handed wherever a () -> Unit is expected. The first two
 * positions launch followOrUnfollow on the fragment's timeline view model, passing the position
 * through. Every other position opens a confirmation dialog instead.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class BlockUserAction(private val fragment: SearchResultFragment_, private val snsItem: SnsItem, val position: Int) : () -> Unit {
    override fun invoke() {
        // Position 0 unfollows and position 1 follows. Any other value asks for
        // confirmation first.
        when (position) {
            0 -> {
                // The call runs in viewModelScope, so it outlives this callback object and is
                // cancelled only when the view model is cleared.
                fragment.timeLineViewModel.viewModelScope.launch {
                    fragment.timeLineViewModel.followOrUnfollow(snsItem, 0)
                }
            }
            1 -> {
                fragment.timeLineViewModel.viewModelScope.launch {
                    fragment.timeLineViewModel.followOrUnfollow(snsItem, 1)
                }
            }
            else -> {
                // This local shadows the property with a copy that keeps only userId and userName.
                // The dialog's listener therefore receives just those two fields, together with
                // the fixed value 1.
                val snsItem = SnsItem(
                    userId = snsItem.userId,
                    userName = snsItem.userName
                )
                val userName = snsItem.userName
                showConfirmDialog(
                    fragment.requireContext(),
                    message = fragment.requireContext().getString(R.string.msg_block_user, userName),
                    buttonText = R.string.block,
                    listener = SearchResultClickListener(fragment, snsItem, 1)
                )
            }
        }
    }
}
