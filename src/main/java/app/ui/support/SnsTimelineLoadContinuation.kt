/*
 * Refreshes the profile timeline for the item's snsId, using "1" when that id is null.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

internal suspend fun ProfileFragment_.loadSnsTimeline(matchItem: SnsItem) {
    timeLineViewModel.refreshTimeline(matchItem.snsId ?: "1")
}
