/*
 * Click handler for a reason row that reports the bound item and the holder's current adapter
 * position to the adapter's click listener, always with false as the third argument.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.entity.SingleChoiceItem

class ChoiceHolderClickLambdaB(
    private val holder: RecyclerView.ViewHolder,
    private val item: SingleChoiceItem,
    private val listAdapter: ChoiceListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The holder must be a ReasonViewHolder or the cast throws.
        listAdapter.clickListener!!.onClick(
            item,
            (holder as ReasonViewHolder).bindingAdapterPosition,
            false
        )
    }
}
