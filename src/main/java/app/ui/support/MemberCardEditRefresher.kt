package app.ui.support

import androidx.recyclerview.widget.GridLayoutManager
import app.feed.ChoiceListAdapter
import app.feed.ItemViewType
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_

/** Shows the member cards of the member card screen's current filter. */
object MemberCardEditRefresher {

    /** "1000" all cards, "2000" the shared ones, "3000" fan-club cards, "4000" a team's, else an artist's. */
    private fun cardsOf(fragment: MemberCardEditFragment_): ArrayList<SingleChoiceItem> =
        when (fragment.selectedType) {
            1000.toString() -> fragment.typeOneCards
            2000.toString() -> fragment.typeTwoCards
            3000.toString() -> fragment.typeThreeCards
            4000.toString() -> fragment.typeFourCards
            else -> fragment.otherCards
        }

    /** Puts the filtered cards in the grid, three a row as the card size assumes. */
    fun setupRecyclerView(fragment: MemberCardEditFragment_) {
        val grid = fragment.binding.gridView
        grid.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        grid.adapter = ChoiceListAdapter(cardsOf(fragment), ItemViewType.MEMBER_CARD)
        (grid.adapter as ChoiceListAdapter).clickListener = MemberCardSelectListener2(grid, fragment)
    }

    /** Called once the filter changed and its lists are rebuilt. */
    fun refresh(fragment: MemberCardEditFragment_) {
        fragment.currentType = fragment.selectedType
        setupRecyclerView(fragment)
    }
}
