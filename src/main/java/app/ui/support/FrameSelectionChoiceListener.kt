/*
 * Handles a click in the frame picker's single-choice list: the adapter's selection always moves
 * first, then the fragment's selected frame and icon ids and the preview photo are updated, and
 * finally saving is launched in the view model's scope. When neither the profile item nor the
 * fragment is premium, the ids are cleared, the preview is hidden and nothing is saved.
 */
package app.ui.support

import android.view.View
import app.databinding.ItemPhotoBinding
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import app.feed.SingleChoiceAdapter
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_
import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel
import kotlinx.coroutines.launch

class FrameSelectionChoiceListener(
    val fragment: FrameSelectionFragment_,
    val profileItem: ProfileItem?
) : ItemClickListener {
    override fun onItemClick(item: SingleChoiceItem, position: Int, checked: Boolean) {
        val fsb: ItemPhotoBinding = this.fragment.binding
        (fsb.recyclerView.getAdapter() as SingleChoiceAdapter).setSelectedPosition(position)
        val premium: Boolean =
            this.profileItem?.isPremium == true || this.fragment.isPremium
        if (!premium) {
            this.fragment.selectedFrameId = ""
            fsb.photo.visibility = View.GONE
            this.fragment.selectedIconId = ""
            return
        }
        if (checked) {
            // selectedFrameId takes the item's iconId while selectedIconId takes its iconUrl; null
            // values become empty strings.
            this.fragment.selectedFrameId = item.iconId ?: ""
            this.fragment.selectedIconId = item.iconUrl ?: ""
            fsb.photo.visibility = View.VISIBLE
            Glide.with(this.fragment.requireActivity()).load(item.iconUrl).circleCrop().into(fsb.photo)
        } else {
            this.fragment.selectedFrameId = ""
            this.fragment.selectedIconId = ""
            fsb.photo.visibility = View.GONE
        }
        (this.fragment.frameViewModel.value as FrameSelectionViewModel).viewModelScope.launch(
            block = { fragment.saveFrameSelection(profileItem) }
        )
    }
}
