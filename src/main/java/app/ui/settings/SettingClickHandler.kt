/*
 * Handles clicks on the device-setting prompt: caseIndex 0 starts the device settings activity,
 * and any other value fades out deviceSettingBootView.
 */
package app.ui.settings

import android.view.View
import app.ui.fadeOut
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

internal class SettingClickHandler(
    private val fragment: NotificationSettingFragment,
    private val caseIndex: Int
) : (View) -> Unit {
    override operator fun invoke(view: View): Unit = when (caseIndex) {
        0 -> fragment.startDeviceSettingActivity()
        else -> fragment.binding.deviceSettingBootView.fadeOut()
    }
}
