/*
 * Turns a notification item fully off, both unchecked and disabled, then saves that state through
 * the fragment, redraws the item's row and, when the item has a topic, unsubscribes from that
 * topic.
 */
package app.ui.settings

import app.follow.list.NotificationSettingsAdapter
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.service.CustomFirebaseMessagingService
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun disableNotificationToggle(
    item: IndexedValue<NotificationSettingItem>,
    fragment: NotificationSettingFragment,
    adapter: NotificationSettingsAdapter,
    customFirebaseMessagingService: CustomFirebaseMessagingService,
) {
    item.value.isChecked = false
    item.value.isEnable = false
    fragment.saveToggleState(
        item.value.isChecked,
        item.value.isEnable,
        item.value.title
    )
    // item.index is the row position, so the adapter redraws only that row with the changed value.
    adapter.updatePayloadAt(item.index, item.value)
    // Items without a topicId skip the subscription call entirely.
    item.value.topicId?.let { topicId ->
        CustomFirebaseMessagingService.updateTopicSubscription(
            topicId,
            false
        )
    }
}
