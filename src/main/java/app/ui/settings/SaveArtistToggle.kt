/*
 * Saves an artist toggle through the fragment, using the artist name as the title and passing
 * false as saveToggleState's fourth argument.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

suspend fun saveArtistToggle(
    fragment: NotificationSettingFragment,
    isChecked: Boolean,
    isEnabled: Boolean,
    data: MasterData,
) {
    fragment.saveToggleState(isChecked, isEnabled, data.artistName, false)
}
