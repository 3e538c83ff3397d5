/*
 * Runs one of three actions on a timeline item's user, chosen by mode. Modes 0 and 1 launch
 * coroutines in the viewModelScope of the ViewModel from getViewModel6, so they are cancelled with
 * that ViewModel and not with the fragment. Other modes only show a confirm dialog, and
 * SnsItemClickListener with type 1 handles its answer.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.coroutine.jobs.SnsFollowAction
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class SnsItemActionHandler(
    private val fragment: TimeLineFragment,
    private val item: SnsItem,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Mode 0 unfollows the item's user, mode 1 follows them, and other modes ask for block
        // confirmation first.
        when (mode) {
            0 -> {
                val viewModel = fragment.getViewModel6()

                viewModel.viewModelScope.launch {
                    snsUserIdCoroutine(fragment, item)
                }
            }
            1 -> {
                val viewModel = fragment.getViewModel6()

                viewModel.viewModelScope.launch {
                    // A null userId makes this coroutine do nothing.
                    item.userId?.let { SnsFollowAction(viewModel, it)() }
                }
            }
            else -> {
                val context = fragment.requireContext()
                val messageContext = fragment.requireContext()
                // This one-element array is spread as the format arguments of msg_block_user, so
                // the user name fills its placeholder.
                val formatArgs = arrayOfNulls<Any>(1)
                formatArgs[0] = item.userName

                showConfirmDialog(
                    context,
                    null,
                    messageContext.getString(R.string.msg_block_user, *formatArgs),
                    R.string.block,
                    SnsItemClickListener(fragment, item, 1)
                )
            }
        }
    }
}
