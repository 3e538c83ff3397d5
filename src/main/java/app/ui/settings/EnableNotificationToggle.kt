/*
 * Checks a notification item and saves its state; isEnable is saved unchanged, and unlike the
 * disable and reset paths, no adapter row is redrawn.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun enableNotificationToggle(
    fragment: NotificationSettingFragment,
    item: IndexedValue<NotificationSettingItem>,
) {
    item.value.isChecked = true
    fragment.saveToggleState(
        item.value.isChecked,
        item.value.isEnable,
        item.value.title
    )
}
