/*
 * Handles a loaded frame list. Each icon frame in the response becomes a frame choice item
 * appended to the fragment's items. The recycler view is then set up as a three-column grid, with
 * an adapter over that same list and a click listener that shares the fragment and profile. A null
 * response adds no items but still sets up the grid.
 */
package app.ui.support

import androidx.recyclerview.widget.GridLayoutManager
import app.feed.ChoiceListAdapter
import app.feed.ItemViewType
import app.ui.SpacingItemDecoration
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.json.FrameListResponseData
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_

internal class FrameListLoadedCallback(private val fragment: FrameSelectionFragment_,private val profile: ProfileItem?) : Function1<FrameListResponseData?, Unit> {
    override fun invoke(data: FrameListResponseData?) {
        // Items are appended, not replaced, so a second call adds the frames again to the existing
        // list.
        data?.iconFrameImages?.forEach { iconFrame ->
            fragment.items.add(
                SingleChoiceItem(
                    imageUrl = iconFrame.iconFrameUrl,
                    itemId = iconFrame.iconFrameId,
                    isPremium = profile?.isPremium == false,
                    isFrame = true,
                    isFree = profile?.isPremium,
                    managementType = iconFrame.managementType
                )
            )
        }

        fragment.binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        fragment.binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        // The listener is set right after the adapter is assigned, which is why the cast below
        // holds.
        fragment.binding.recyclerView.adapter =
            ChoiceListAdapter(
                fragment.items,
                ItemViewType.PROFILE_ICON,
            )
        (fragment.binding.recyclerView.adapter as ChoiceListAdapter).clickListener = FrameSelectionChoiceListener(fragment, profile)
    }
}
