/*
 * After a 200 ms pause, flips the isBlock flag of one blocked-users entry in place and asks the
 * fragment's adapter to redraw the row at that entry's index.
 */
package app.ui.settings

import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import kotlinx.coroutines.delay

class BlockToggleCoroutine(
    val entry: IndexedValue<Any>,
    val fragment: BlockUsersListFragment_,
) {
    suspend fun run() {
        delay(200)
        val item = entry.value as BlockUsersResponseItemData
        item.isBlock = !item.isBlock
        fragment.adapter?.updatePayloadAt(entry.index, item)
    }
}
