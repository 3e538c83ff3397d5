/*
 * Click handler that moves the single selection. It clears and redraws the previously selected
 * row, selects this holder's row, and then reports the item, the position and the negated selected
 * state of the row's view.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.entity.SingleChoiceItem

class ChoiceHolderSelectLambda(
    private val holder: RecyclerView.ViewHolder,
    private val item: SingleChoiceItem,
    private val listAdapter: ChoiceListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val previousSelection = listAdapter.selectedPosition
        // Resetting to -1 before notifyItemChanged makes the old row rebind as unselected; for
        // example, a stored selection of 3 becomes -1 and row 3 redraws.
        listAdapter.selectedPosition = -1
        listAdapter.notifyItemChanged(previousSelection)
        listAdapter.selectPosition((holder as MemberCardViewHolder).bindingAdapterPosition)
        listAdapter.clickListener!!.onClick(
            item,
            (holder).bindingAdapterPosition,
            !(holder).itemView.isSelected
        )
    }
}
