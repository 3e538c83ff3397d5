/*
 * Click handler for a choice row that reports the bound item and the holder's current adapter
 * position to the adapter's click listener, always passing false as the third argument.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.entity.SingleChoiceItem

class ChoiceHolderClickLambda(
    private val holder: RecyclerView.ViewHolder,
    private val item: SingleChoiceItem,
    private val listAdapter: ChoiceListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The listener must be set before any click, since !! throws on null.
        listAdapter.clickListener!!.onClick(
            item,
            (holder as SingleChoiceViewHolder).bindingAdapterPosition,
            false
        )
    }
}
