package app.ui.settings

import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment

/**
 * A tap on a row's switch flips that row's checked state; updateToggle redraws, saves and
 * updates the topic subscription.
 */
fun OnSettingItemClick(
    fragment: NotificationSettingFragment,
    item: NotificationSettingItem,
    position: Int,
    items: List<NotificationSettingItem>,
) {
    // The adapter holds copies of the items, so the tapped one is matched by its title.
    fragment.updateToggle(items, checkedUpdater = { if (it.title == item.title) !it.isChecked else null })
}
