/*
 * Answers a dialog choice on a timeline item by launching fragment work in viewModel4's scope, so
 * it is cancelled with that view model rather than the dialog.
 */
package app.ui.support

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.launch

// kind 0 acts on the item's user, any other kind on the item itself
class SnsDialogClickListener2(val owner: TimeLineFragment, val item: SnsItem, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Assigned before the launch, so any read inside the coroutine sees this user; a
                // null userId becomes an empty string.
                owner.targetUserId = item.userId ?: ""
                owner.viewModel4.viewModelScope.launch {
                    owner.onLoadRequestCollector_()
                }
            }
            else -> {
                owner.viewModel4.viewModelScope.launch {
                    owner.refreshAdapter(item)
                }
            }
        }
    }
}
