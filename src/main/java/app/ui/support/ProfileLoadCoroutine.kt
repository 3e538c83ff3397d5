/*
 * Asks the timeline view model to unlike by the item's userId, and returns without any call when
 * userId is null.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

suspend fun profileLoadCoroutine(
    item: SnsItem,
    fragment: ProfileFragment_
) {
    val userId = item.userId ?: return
    fragment.timelineViewModel.unlikeSns(userId)
}
