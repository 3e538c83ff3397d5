/*
 * Passes the item's userId to the owner's deleteSns; a null userId does nothing.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem

class SnsUserCoroutine(private val item: SnsItem, private val owner: SnsBaseFragment) {
	suspend fun load() {
		item.userId?.let { owner.snsViewModel.deleteSns(it) }
	}
}
