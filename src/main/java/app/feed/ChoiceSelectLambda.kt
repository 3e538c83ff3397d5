/*
 * Click handler for an icon row that selects this row and reports the item, the position and the
 * negated selected state of the view to the adapter's click listener.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import app.databinding.IconRowBinding

class ChoiceSelectLambda(
    private val iconRowBinding: IconRowBinding,
    private val listAdapter: ChoiceListAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val item: SingleChoiceItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The previous selection is cleared and redrawn only when this row's binding isn't already
        // marked selected, so tapping the selected row again skips that step.
        if (!iconRowBinding.selected) {
            val previousSelection = listAdapter.selectedPosition
            listAdapter.selectedPosition = -1
            listAdapter.notifyItemChanged(previousSelection)
        }
        listAdapter.selectPosition((holder as IconItemViewHolder).bindingAdapterPosition)
        listAdapter.clickListener!!.onClick(
            item,
            (holder).bindingAdapterPosition,
            !holder.itemView.isSelected
        )
    }
}
