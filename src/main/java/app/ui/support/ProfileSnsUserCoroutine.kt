/*
 * Passes the item's userId to the profile view model's deleteSns; a null userId skips the call.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

class ProfileSnsUserCoroutine(private val item: SnsItem, private val fragment: ProfileFragment_) {
	suspend fun load() {
		item.userId?.let { fragment.viewModel3.deleteSns(it) }
	}
}
