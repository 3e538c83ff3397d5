/*
 * Waits 200 ms, then inverts one list row's isFollow flag in place and hands that row to the
 * fragment's adapter at its index.
 */
package app.ui.settings

import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import kotlinx.coroutines.delay

internal suspend fun delayedFollowFlip(
    indexedItem: IndexedValue<Any?>,
    fragment: FollowUsersListFragment_
) {
    delay(200L)
    (indexedItem.value as FollowUsersResponseItemData).isFollow =
        !(indexedItem.value as FollowUsersResponseItemData).isFollow
    // With no adapter yet nothing is redrawn, but the flag has already flipped.
    fragment.adapter?.updatePayloadAt(indexedItem.index, indexedItem.value as FollowUsersResponseItemData)
}
