/*
 * Returns an item to unchecked but still enabled, which differs from disabling, where isEnable
 * also becomes false; it then saves the state and redraws the row at item.index.
 */
package app.ui.settings

import app.follow.list.NotificationSettingsAdapter
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun resetNotificationToggle(
    item: IndexedValue<NotificationSettingItem>,
    fragment: NotificationSettingFragment,
    adapter: NotificationSettingsAdapter,
) {
    item.value.isChecked = false
    item.value.isEnable = true
    fragment.saveToggleState(item.value.isChecked, item.value.isEnable, item.value.title)
    adapter.updatePayloadAt(item.index, item.value)
}
