package app.feed

import com.zensavio.dope_f.model.entity.SingleChoiceItem

/** Told which row of a [ChoiceListAdapter] was tapped, and whether it is now checked. */
interface ItemClickListener {
    fun onItemClick(item: SingleChoiceItem, position: Int, isChecked: Boolean)

    fun onClick(item: SingleChoiceItem, position: Int, isChecked: Boolean) = onItemClick(item, position, isChecked)
}
