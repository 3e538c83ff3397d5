package app.ui.support

import androidx.recyclerview.widget.RecyclerView
import app.feed.ChoiceListAdapter
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_

/** A row of the title sheet: marks it chosen and keeps its title id (originalName) for the save. */
class ProfileChoiceSelectListener(val recyclerView: RecyclerView, val fragment: ProfileEditFragment_) : ItemClickListener {
    override fun onItemClick(item: SingleChoiceItem, position: Int, isChecked: Boolean) {
        (recyclerView.adapter as ChoiceListAdapter).setSelectedPosition(position)
        fragment.originalName = item.id ?: ""
        fragment.binding.statusView.text = item.text
    }
}

/** The title sheet's list in the profile edit layout. */
val app.databinding.ProfileEditBinding.rvTitleList get() = itemList
