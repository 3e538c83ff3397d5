/*
 * After a 200 ms pause, inverts the row's isFollow flag and pushes the row to the adapter.
 */
package app.ui.settings

import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import kotlinx.coroutines.delay

/**
 * FollowUsersMessageHandler runs this for kind 0, after it has shown an ApiError's message.
 */
internal suspend fun delayedFollowFlipRevert(
    indexedItem: IndexedValue<Any?>,
    fragment: FollowUsersListFragment_
) {
    delay(200L)
    (indexedItem.value as FollowUsersResponseItemData).isFollow =
        !(indexedItem.value as FollowUsersResponseItemData).isFollow
    fragment.adapter?.updatePayloadAt(indexedItem.index, indexedItem.value as FollowUsersResponseItemData)
}
