/*
 * Maps a notification setting item to true when it is an artist item, and to null for any other
 * item.
 */
package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem

internal object ArtistToggleFilter : (NotificationSettingItem) -> Any? {
    override operator fun invoke(targetItem: NotificationSettingItem): Any? =
        if (targetItem.isArtist) true else null
}
