/*
 * Saves one of the default notification toggles through the fragment, using the entry's title and
 * passing false as saveToggleState's fourth argument.
 */
package app.ui.settings

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun saveDefaultToggle(
    fragment: NotificationSettingFragment,
    isChecked: Boolean,
    isEnabled: Boolean,
    item: IndexedValue<Constants.DefaultNotificationToggle>,
) {
    fragment.saveToggleState(isChecked, isEnabled, item.value.title, false)
}
