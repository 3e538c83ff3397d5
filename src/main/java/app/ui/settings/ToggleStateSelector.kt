/*
 * Reads one property of a switch view for target items that match a filter chosen by caseIndex;
 * for other targets it returns null without touching the view. Case 0 and any value outside 0 to 3
 * take the checked state of artist items. Cases 1 and 2 take the checked state of all items that
 * are not artists, and case 3 takes the enabled state of artist items.
 */
package app.ui.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.zensavio.dope_f.model.entity.NotificationSettingItem

internal class ToggleStateSelector(
    private val caseIndex: Int,
    private val view: View
) : (NotificationSettingItem) -> Any? {
    override operator fun invoke(targetItem: NotificationSettingItem): Any? = when (caseIndex) {
        0 -> if (targetItem.isArtist) (view as SwitchCompat).isChecked else null
        1 -> if (targetItem.isAll && !targetItem.isArtist) (view as SwitchCompat).isChecked else null
        2 -> if (targetItem.isAll && !targetItem.isArtist) (view as SwitchCompat).isChecked else null
        3 -> if (targetItem.isArtist) (view as SwitchCompat).isEnabled else null
        else -> if (targetItem.isArtist) (view as SwitchCompat).isChecked else null
    }
}
