/*
 * Handles a tap in the member card list: it marks the row selected in the adapter, stores the
 * card's id and URL on the fragment (empty when null), then saves the choice in a coroutine on the
 * view model's scope.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemClickListener
import app.feed.ChoiceListAdapter as SingleChoiceAdapter
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import kotlinx.coroutines.launch

class MemberCardSelectListener2(
    private val recyclerView: RecyclerView, private val fragment: MemberCardEditFragment_
) : ItemClickListener {
    override fun onItemClick(choiceItem: SingleChoiceItem, position: Int, isCheck: Boolean) {
        (recyclerView.adapter as SingleChoiceAdapter).setSelectedPosition(position)
        fragment.bgId = choiceItem.cardId ?: ""
        fragment.bgUrl = choiceItem.cardUrl ?: ""
        fragment.viewModel.viewModelScope.launch { saveSelectedMemberCard(fragment) }
    }
}
