/*
 * Handles a dialog button for a post, inside snsViewModel's viewModelScope. Kind 0 submits a
 * pending like with the post author's id as input, and any other kind runs LoadSnsItemJob for the
 * post.
 */
package app.ui.support

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.launch

class SnsDialogClickListener(
    val viewModel: SnsBaseFragment,
    val sns: SnsItem,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // A null author id becomes an empty string; the value is assigned before the
                // launch.
                viewModel.pendingInput = sns.userId ?: ""
                viewModel.snsViewModel.viewModelScope.launch {
                    viewModel.submitPendingLike()
                }
            }

            else -> {
                viewModel.snsViewModel.viewModelScope.launch {
                    LoadSnsItemJob(
                        viewModel,
                        sns
                    )
                }
            }
        }
    }
}
