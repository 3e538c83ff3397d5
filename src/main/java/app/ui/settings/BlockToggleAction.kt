/*
 * Toggles a row in the blocked-users list. When no search keyword is set, it calls the view
 * model's block or unblock off the main thread, then inverts the item's isBlock flag and redraws
 * that row by its index.
 */
package app.ui.settings

import android.view.View
import app.followusers.block
import app.followusers.unblock
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocks or unblocks on the IO dispatcher (the row's listener has flipped its selection), then
 * flips isBlock and redraws the row.
 */
internal suspend fun blockToggleAction(
    view: View,
    fragment: BlockUsersListFragment_,
    holder: IndexedValue<BlockUsersResponseItemData>,
    userId: String
) {
    val data = holder.value

    // If the keyword is non-empty, nothing happens, not even the flip. If the view model is null,
    // the keyword also reads as null, so the network call is skipped but the flag still flips and
    // the row still redraws.
    if (fragment.binding.viewModel?.keyword?.get().isNullOrEmpty()) {
        if (data.isBlock) {
                fragment.binding.viewModel?.let{
                    val viewModel = it
                withContext(Dispatchers.IO) {
                        viewModel.unblock(userId)
                    }
                }
            } else {
                fragment.binding.viewModel?.let{
                    val viewModel = it
                    withContext(Dispatchers.IO) {
                        viewModel.block(userId)
                }
            }
        }
        data.isBlock = !data.isBlock
        fragment.adapter?.updatePayloadAt(holder.index, data)
    }
}
