package app.ui.support

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.IconListBinding
import app.feed.ItemViewType
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import app.feed.SingleChoiceAdapter
import com.zensavio.dope_f.ui.viewmodel.IconAndFrameEditViewModel
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import com.zensavio.paradoxtribe.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the full icon list plus four filtered sublists. The category code in currentCategory picks
 * which list the grid shows.
 */
open class IconSelectionBaseFragment :
    SnsBaseFragment(R.layout.fragment_icon_selection) {

    lateinit var binding: IconListBinding
    var searchQuery = ""
    private var initialized: Boolean = false
    val allItems: ArrayList<SingleChoiceItem> = ArrayList()
    /**
     * Category "1000" shows allItems unfiltered, so a fresh fragment starts with every icon.
     */
    var currentCategory =
        1000.toString()
    private var selectedFilterLabel = "All"
    private var lastQuery = ""
    var defaultIconCode = "00_000_00"
    /**
     * These four sublists are rebuilt from allItems on every applyIconFilter call.
     */
    val specialItems: ArrayList<SingleChoiceItem> = ArrayList()
    val memberItems: ArrayList<SingleChoiceItem> = ArrayList()
    val teamMatchItems: ArrayList<SingleChoiceItem> = ArrayList()
    val artistItems: ArrayList<SingleChoiceItem> = ArrayList()
    val iconSelectionViewModel: IconSelectionViewModel by viewModels()
    val iconAndFrameEditViewModel: IconAndFrameEditViewModel by activityViewModels()

    val navArgs by navArgs<IconSelectionFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        binding = IconListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        /**
         * The download runs on the IO dispatcher. An IOException is logged and yields null. Any
         * other exception reaches the caller.
         */
        suspend fun loadIconBitmap(fragment: IconSelectionFragment_, iconUrl: String): Bitmap? {
            return try {
                withContext(Dispatchers.IO) {
                    downloadImage(iconUrl)
                }
            } catch (e: IOException) {
                Logger2.error(e.message.toString())
                null
            }
        }

        fun applyIconFilter(fragment: IconSelectionFragment_, filterChoice: FilterConditionItem) {
            // Clearing first stops repeated filter calls from stacking duplicates onto the earlier
            // results.
            fragment.specialItems.clear()
            fragment.memberItems.clear()
            fragment.teamMatchItems.clear()
            fragment.artistItems.clear()

            fragment.binding.titleText.text = filterChoice.name
            // One item can land in several sublists. Each copy takes the filter's id and name in
            // place of the item's own.
            fragment.allItems.forEach { item ->
                if (filterChoice.artistId == item.artistId) {
                    fragment.artistItems.add(
                        SingleChoiceItem(
                            filterChoice.id,
                            filterChoice.name,
                            iconId = item.iconId,
                            iconUrl = item.iconUrl,
                            teamId = item.teamId,
                            artistId = item.artistId,
                            isMask = item.isMask,
                            isPremium = item.isPremium,
                            managementType = item.managementType
                        )
                    )
                }
                // Filter "2000" keeps icons whose teamId is "0".
                if (filterChoice.id == 2000.toString() && item.teamId == "0") {
                    fragment.specialItems.add(
                        SingleChoiceItem(
                            filterChoice.id,
                            text = filterChoice.name,
                            iconId = item.iconId,
                            iconUrl = item.iconUrl,
                            teamId = item.teamId,
                            artistId = item.artistId,
                            isMask = item.isMask,
                            isPremium = item.isPremium,
                            managementType = item.managementType
                        )
                    )
                }
                // Filter "3000" keeps only icons open to fan club members.
                if (filterChoice.id == 3000.toString() && item.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type) {
                    fragment.memberItems.add(
                        SingleChoiceItem(
                            filterChoice.id,
                            text = filterChoice.name,
                            iconId = item.iconId,
                            iconUrl = item.iconUrl,
                            teamId = item.teamId,
                            artistId = item.artistId,
                            isMask = item.isMask,
                            isPremium = item.isPremium,
                            managementType = item.managementType
                        )
                    )
                }
                if (filterChoice.teamId == item.teamId) {
                    fragment.teamMatchItems.add(
                        SingleChoiceItem(
                            filterChoice.id,
                            filterChoice.name,
                            iconId = item.iconId,
                            iconUrl = item.iconUrl,
                            teamId = item.teamId,
                            artistId = item.artistId,
                            isMask = item.isMask,
                            isPremium = item.isPremium,
                            managementType = item.managementType
                        )
                    )
                }
            }

            // A new layout manager and adapter are set on every call, so the grid is rebuilt from
            // scratch each time.
            fragment.binding.itemList.apply {
                val gridLayoutManager =
                    GridLayoutManager(context, 3).apply {
                        spanSizeLookup = SingleSpanSizeLookup()
                    }
                layoutManager = gridLayoutManager

                // The category code decides which filtered list is shown
                when (fragment.currentCategory) {
                    1000.toString() -> {
                        adapter =
                            SingleChoiceAdapter(fragment.allItems, ItemViewType.PROFILE_ICON)
                    }

                    2000.toString() -> {
                        adapter =
                            SingleChoiceAdapter(
                                fragment.specialItems,
                                ItemViewType.PROFILE_ICON
                            )
                    }

                    3000.toString() -> {
                        adapter =
                            SingleChoiceAdapter(
                                fragment.memberItems,
                                ItemViewType.PROFILE_ICON
                            )
                    }

                    in "4000".."4999" -> {
                        adapter =
                            SingleChoiceAdapter(
                                fragment.teamMatchItems,
                                ItemViewType.PROFILE_ICON
                            )
                    }

                    in "5000".."5999" -> {
                        adapter =
                            SingleChoiceAdapter(fragment.artistItems, ItemViewType.PROFILE_ICON)
                    }

                    else -> {
                        adapter =
                            SingleChoiceAdapter(fragment.allItems, ItemViewType.PROFILE_ICON)
                    }
                }
                (adapter as SingleChoiceAdapter).clickListener =
                    IconClickListener(this, fragment)
                // The same RecyclerView is reused across calls. Adding a decoration each time
                // would stack the spacing.
                if (itemDecorationCount == 0) {
                    // Converts 90dp to pixels for the screen density, e.g. 270px at density 3.0.
                    val spacingPx1 = DopefApplication.dpToPx(
                        fragment.requireContext(),
                        90.0f
                    ).toInt()
                    addItemDecoration(
                        SpacingItemDecoration(
                            spacingPx1
                        )
                    )
                }

            }
        }
    }
}
