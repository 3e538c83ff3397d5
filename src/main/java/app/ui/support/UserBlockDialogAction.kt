/*
 * Runs one of three actions for an SnsItem on an SnsBaseFragment: kinds 0 and 1 start loading work
 * in the fragment's snsViewModel scope, and any other kind shows a block confirmation that names
 * the item's user, with SnsDialogClickListener of kind 0 as the listener.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class UserBlockDialogAction(
    private val owner: SnsBaseFragment,
    private val item: SnsItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.snsViewModel.viewModelScope.launch {
                SnsUserCoroutine(item, owner).load()
            }
            // SnsUserLoader is passed directly as the coroutine body rather than being called
            // inside a lambda.
            1 -> owner.snsViewModel.viewModelScope.launch(block = SnsUserLoader(owner, item))
            else -> {
                val context = owner.requireContext()
                val message = owner.requireContext()
                    .getString(R.string.msg_block_user, item.userName)

                showConfirmDialog(
                    context,
                    message = message,
                    buttonText = R.string.block,
                    listener = SnsDialogClickListener(owner, item, 0)
                )
            }
        }
    }
}
