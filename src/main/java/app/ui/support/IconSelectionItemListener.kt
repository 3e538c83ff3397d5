/*
 * Handles a tap in the icon picker: the adapter's single selection moves to the tapped row, the
 * item's ids and URL are copied into the fragment, and the profile icon is saved in the view
 * model's scope.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import app.feed.SingleChoiceAdapter
import kotlinx.coroutines.launch

class IconSelectionItemListener(val recyclerView: RecyclerView, val fragment: IconSelectionFragment_): ItemClickListener {
    override fun onItemClick(item: SingleChoiceItem, position: Int, checked: Boolean) {
        (recyclerView.adapter as SingleChoiceAdapter).setSelectedPosition(position)
        // Missing values become empty strings, and all fields are set before the launch so
        // saveProfileIcon sees them.
        fragment.selectedIconId = item.iconId ?: ""
        fragment.selectedIconUrl = item.iconUrl ?: ""
        fragment.selectedTeamId = item.teamId ?: ""
        fragment.selectedId = item.id.toString()
        fragment.iconSelectionViewModel.viewModelScope.launch {
            saveProfileIcon(fragment, checked)
        }
    }
}
