/*
 * Asks the timeline view model to unlike using the item's userId, and does nothing when userId is
 * null.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

suspend fun searchResultFollowJob(item: SnsItem, fragment: SearchResultFragment_) {
    item.userId?.let { fragment.timeLineViewModel.unlikeSns(it) }
}
