/*
 * Waits 200 ms, then flips isBlock on the holder's item in place and refreshes the adapter row at
 * holder.index.
 */
package app.ui.settings

import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import kotlinx.coroutines.delay

internal suspend fun delayedBlockToggle(
    holder: IndexedValue<BlockUsersResponseItemData>,
    fragment: BlockUsersListFragment_,
) {
    delay(200)
    val data = holder.value
    data.isBlock = !data.isBlock
    fragment.adapter?.updatePayloadAt(holder.index, data)
}
