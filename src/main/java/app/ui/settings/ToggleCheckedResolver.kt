/*
 * Works out a checked value for each target item relative to the toggled item, falling back to the
 * switch view's own checked state; both caseIndex branches compute the same result.
 */
package app.ui.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.zensavio.dope_f.model.entity.NotificationSettingItem

internal class ToggleCheckedResolver(
    private val item: NotificationSettingItem,
    private val view: View,
    private val caseIndex: Int
) : (NotificationSettingItem) -> Any? {
    override operator fun invoke(targetItem: NotificationSettingItem): Any? = when (caseIndex) {
        0 -> if (targetItem.isAll && !targetItem.isArtist) {
            true
        } else if (targetItem.isArtist && !item.isChecked && !targetItem.isAll) {
            // Reached only when item.isChecked is false, so this branch always returns false for
            // artist targets that are not all items. Any other target falls through to the
            // switch's state, which needs view to be a SwitchCompat, or the cast throws.
            item.isChecked
        } else {
            (view as SwitchCompat).isChecked
        }
        else -> {
            if (targetItem.isAll && !targetItem.isArtist) {
                true
            } else if (targetItem.isArtist && !item.isChecked && !targetItem.isAll) {
                item.isChecked
            } else {
                (view as SwitchCompat).isChecked
            }
        }
    }
}
