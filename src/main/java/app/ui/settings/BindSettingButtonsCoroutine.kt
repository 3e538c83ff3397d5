/*
 * Wires the two device-setting buttons to SettingClickHandler: index 0 on openBtn opens the device
 * settings activity, and index 1 on textCancel fades out the boot view.
 */
package app.ui.settings

import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

fun bindSettingButtons(fragment: NotificationSettingFragment) {
    fragment.binding.openBtn.setDebouncedClickListener(SettingClickHandler(fragment, 0))
    fragment.binding.textCancel.setDebouncedClickListener(SettingClickHandler(fragment, 1))
}
