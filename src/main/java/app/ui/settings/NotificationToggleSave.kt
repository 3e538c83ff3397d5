/*
 * Reads the checked state, enabled state and title from a NotificationSettingItem row and passes
 * them to the fragment's saveToggleState.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

internal suspend fun notificationToggleSave(
    fragment: NotificationSettingFragment,
    indexedItem: IndexedValue<Any?>
) {
    // Throws ClassCastException if the value is not a NotificationSettingItem.
    fragment.saveToggleState(
        (indexedItem.value as NotificationSettingItem).isChecked,
        (indexedItem.value as NotificationSettingItem).isEnable,
        (indexedItem.value as NotificationSettingItem).title
    )
}
