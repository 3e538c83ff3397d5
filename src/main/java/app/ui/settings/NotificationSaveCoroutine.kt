/*
 * Saves one notification setting by passing saveToggleState the checked and enabled states of the
 * item at the element's index, along with the element's title.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun NotificationSettingFragment.notificationSaveCoroutine(
    list: List<NotificationSettingItem>,
    element: IndexedValue<NotificationSettingItem>
){
    saveToggleState(
        list[element.index].isChecked,
        list[element.index].isEnable,
        element.value.title
    )
}
