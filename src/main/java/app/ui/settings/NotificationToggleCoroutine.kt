/*
 * Flips the enabled and/or checked state of one notification item, pushes each change to the
 * adapter, then saves the resulting state.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun NotificationSettingFragment.notificationToggleCoroutine(
    enableToggle: Boolean,
    checkToggle: Boolean,
    list: List<NotificationSettingItem>,
    element: IndexedValue<NotificationSettingItem>
){
    if (enableToggle){
        // apply changes the list item itself, so the saved values below include both flips. If
        // both flags are true, the adapter gets two updates for the same index.
        settingNotificationAdapter?.updatePayloadAt(
            element.index,
            list[element.index].apply {
                isEnable = !isEnable
            }
        )
    }
    if (checkToggle){
        settingNotificationAdapter?.updatePayloadAt(
            element.index,
            list[element.index].apply {
                isChecked = !isChecked
            }
        )
    }
    saveToggleState(
        list[element.index].isChecked,
        list[element.index].isEnable,
        element.value.title
    )
}
