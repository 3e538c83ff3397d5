/*
 * Turns a profile screen's menu choice into an action on one SnsItem: kinds 0 and 1 launch loading
 * coroutines in the timeline view model's scope, and any other kind asks for confirmation first.
 * ProfileBlockClick is that dialog's listener and calls blockSns only for kind 0, so blocking
 * happens only after the user confirms.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class ProfileBlockDialogAction(
    private val fragment: ProfileFragment_,
    private val item: SnsItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Launching in viewModelScope ties the work's lifetime to the timeline view model
            // rather than to this call.
            0 -> fragment.timelineViewModel.viewModelScope.launch {
                ProfileSnsUserCoroutine(item, fragment).load()
            }
            1 -> fragment.timelineViewModel.viewModelScope.launch {
                profileLoadCoroutine(item, fragment)
            }
            else -> {
                // ブロック対象のユーザーIDと名前だけを持つ項目
                val blockItem = SnsItem(userId = item.userId, userName = item.userName)
                val context = fragment.requireContext()
                val message = fragment.requireContext().getString(R.string.msg_block_user, blockItem.userName)
                // The dialog text and the blocked item both come from the reduced item, so the
                // user who is named is the user who gets blocked.
                showConfirmDialog(
                    context,
                    message = message,
                    buttonText = R.string.block,
                    listener = ProfileBlockClick(fragment, blockItem, 0)
                )
            }
        }
    }
}

/** The confirm dialog's OK button: kind 0 blocks the item's user. */
class ProfileBlockClick(
    private val fragment: ProfileFragment_,
    private val item: SnsItem,
    private val kind: Int
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        if (kind == 0) fragment.blockSns(item)
    }
}
