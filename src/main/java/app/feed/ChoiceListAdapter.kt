/*
 * Shows a list of SingleChoiceItem rows in one of five layouts and keeps track of one selected
 * row. The type given for the whole list picks the view type in getItemViewType.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it according to the
 * holder's class. selectedPosition is the shared state: binding marks the row at that index, and
 * each click moves the index and rebinds the old and new rows. While the index is -1, an icon row
 * can claim the selection by matching a default icon id, and a card row by matching the loaded
 * card id.
 */
package app.feed

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding as ViewIconItemBinding
import app.databinding.FanClubItemBinding as ViewListMemberCardBinding
import app.databinding.ImageTextLayoutBinding as ViewListReasonBinding
import app.databinding.BattleFooterBaseBinding as ViewListSectionHeaderBinding
import app.databinding.IconTextBinding as ViewListSingleChoiceBinding
import com.zensavio.dope_f.DopefApplication
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import com.bumptech.glide.request.RequestOptions

/**
 * items is held and read by index on every bind, and type picks the layout family for the whole
 * list through its ordinal in getItemViewType.
 */
class ChoiceListAdapter(
    private val items: ArrayList<SingleChoiceItem>,
    private val type: ItemViewType = ItemViewType.GENERAL
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read when a row is bound, so a row bound while it is null gets no click handler
     * until it is bound again. The handlers call it through ?., so if it is cleared later, a click
     * still moves the selection.
     */
    var clickListener: ItemClickListener? = null
    /**
     * The setter gets a different JVM name so it does not clash with the explicit
     * setSelectedPosition(Int) below. Assigning the property directly changes the index without
     * any rebind. A value of -1 means no row is selected, which is what lets icon and card rows
     * claim a default selection.
     */
    @set:JvmName("updateSelectedPosition")
    var selectedPosition = -1

    /**
     * This delegates to setSelectedPosition, so it also rebinds the old and new rows.
     */
    fun selectPosition(position: Int) = setSelectedPosition(position)

    /**
     * The old row is rebound before the index changes and the new row after, so the old row drops
     * its mark and the new one shows it. The items.size payload is never read: only the
     * two-argument onBindViewHolder is overridden, so RecyclerView does a full bind. Example: with
     * row 2 selected, a call with 5 rebinds rows 2 and 5, and only row 5 ends up marked.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        notifyItemChanged(previousSelected, items.size)
        selectedPosition = position
        notifyItemChanged(position, items.size)
    }

    /**
     * This is set from the holder's view at the start of every bind and is read only by the icon
     * branch for its colour lookup. Reading it before the first bind throws.
     */
    private lateinit var context: Context
    /**
     * While selectedPosition is -1, an icon row whose iconId equals this value or fallbackIconId
     * is marked as selected.
     */
    var defaultIconId = "00_000_00"
    var fallbackIconId = "00_000_00"

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // View type follows the list type's position in ItemViewType; 0 is a section header
        return when (type.ordinal) {
            0 -> 0
            // Only isSectionHeader == true gives a header here; null and false both give a
            // single-choice row.
            1 -> if (items[position].isSectionHeader == true) {
                0
            } else {
                1
            }
            // Ordinals 2 to 4 map to the view type with the same number, and any other ordinal
            // throws.
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Rows are filled according to the holder's class, and each holder class matches one view type
     * built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is refreshed on every bind, so the icon branch looks up its colour with the context
        // of the view being bound.
        context = holder.itemView.context
        val item = items[position]

        when (holder) {
            is SectionHeaderViewHolder -> {
                holder.binding.labelText.text = item.text
            }
            is SingleChoiceViewHolder -> {
                holder.binding.labelView.text = item.text
                // A row is marked only while its bound position equals selectedPosition. The else
                // branch clears any mark a recycled view may still carry.
                if (selectedPosition == position) {
                    holder.binding.iconView.visibility = View.VISIBLE
                    holder.itemView.isSelected = true
                } else {
                    holder.binding.iconView.visibility = View.GONE
                    holder.itemView.isSelected = false
                }
                // The handler is attached on each bind, and only when a listener is set at that
                // moment.
                if (null != clickListener) {
                    holder.itemView.setDebouncedClickListener {
                        // A row with enabled == false ignores clicks; a null enabled counts as
                        // enabled.
                        if (item.enabled != false) {
                            // This uses bindingAdapterPosition rather than the captured position,
                            // because the row may have moved since it was bound. The listener runs
                            // before the index moves, so during the call selectedPosition still
                            // holds the previous row.
                            clickListener?.onItemClick(item, holder.bindingAdapterPosition, true)
                            // The old row is rebound, the index moves, and then the new row is
                            // rebound. Clicking the row that is already selected rebinds it twice
                            // and leaves it selected.
                            notifyItemChanged(selectedPosition)
                            selectedPosition = holder.bindingAdapterPosition
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
            }
            is ReasonViewHolder -> {
                holder.binding.titleView.text = item.text
                if (selectedPosition == position) {
                    holder.binding.iconView.visibility = View.VISIBLE
                    holder.itemView.isSelected = true
                } else {
                    holder.binding.iconView.visibility = View.GONE
                    holder.itemView.isSelected = false
                }
                if (null != clickListener) {
                    // This handler does not check item.enabled, so every reason row reacts to
                    // clicks once a listener is set.
                    holder.itemView.setDebouncedClickListener {
                        clickListener?.onItemClick(item, holder.bindingAdapterPosition, true)
                        notifyItemChanged(selectedPosition)
                        selectedPosition = holder.bindingAdapterPosition
                        notifyItemChanged(selectedPosition)
                    }
                }
            }
            is IconItemViewHolder -> {
                // runBlocking returns only when its block ends, so LoadSelectedIconCoroutine runs
                // to completion on the binding thread before the row is filled.
                runBlocking { LoadSelectedIconCoroutine(this@ChoiceListAdapter)() }
                // Each icon cell is a third of the screen width, handed to the binding as count.
                // The division truncates: a width of 1080 gives 360, and 1000 gives 333.
                val cardSize = DopefApplication.instance.screenWidth / 3
                val binding = holder.binding
                binding.count = cardSize
                // binding.selected mirrors isFrame, and a null isFrame counts as false.
                binding.selected = item.isFrame == true
                Glide.with(binding.root).load(item.iconUrl)
                    .circleCrop()
                    .into(binding.rightIcon)
                // Each bind builds a new oval drawable tinted with the transparent70_dark_gray
                // colour and makes it the top divider's background.
                val shape = ShapeDrawable(OvalShape())
                shape.paint.color =
                    ContextCompat.getColor(context, R.color.transparent70_dark_gray)
                binding.topDivider.background = shape

                // A masked item counts as available here unless isPremium is true; a null
                // isPremium counts as not premium. Such a row shows only the oval overlay, is
                // never marked, and loses any click listener left on the recycled view.
                val isAvailableFrame =
                    item.isMask == true && item.isPremium != true
                when {
                    isAvailableFrame -> {
                        binding.topDivider.visibility = View.VISIBLE
                        binding.leftIcon.visibility = View.GONE
                        binding.bottomDivider.visibility = View.GONE
                        holder.itemView.isSelected = false
                        holder.itemView.setOnClickListener(null)
                    }
                    else -> {
                        binding.topDivider.visibility = View.GONE
                        if (binding.selected) {
                            // A frame row at the selected position is marked, also on a repeat
                            // bind; other frame rows are unmarked.
                            if (selectedPosition == position) {
                                binding.leftIcon.visibility = View.VISIBLE
                                binding.bottomDivider.visibility = View.VISIBLE
                                holder.itemView.isSelected = true
                            } else {
                                binding.leftIcon.visibility = View.GONE
                                binding.bottomDivider.visibility = View.GONE
                                holder.itemView.isSelected = false
                            }
                        } else {
                            if (selectedPosition == position) {
                                binding.leftIcon.visibility = View.VISIBLE
                                binding.bottomDivider.visibility = View.VISIBLE
                                holder.itemView.isSelected = true
                            } else {
                                binding.leftIcon.visibility = View.GONE
                                binding.bottomDivider.visibility = View.GONE
                                holder.itemView.isSelected = false
                            }
                        }

                        // While nothing is selected, the first icon row bound whose iconId matches
                        // either default id claims the selection. Example: with selectedPosition
                        // at -1 and row 4 holding defaultIconId, row 4 is marked and
                        // selectedPosition becomes 4. A row bound later with fallbackIconId then
                        // stays unmarked.
                        val isDefault =
                            selectedPosition == -1 && (item.iconId == defaultIconId || item.iconId == fallbackIconId)
                        if (isDefault) {
                            binding.leftIcon.visibility = View.VISIBLE
                            binding.bottomDivider.visibility = View.VISIBLE
                            holder.itemView.isSelected = true
                            // This assigns the property rather than calling setSelectedPosition,
                            // so no rebind is requested while this row is still being bound.
                            selectedPosition = holder.bindingAdapterPosition
                        }

                        // This is reached only for rows that are not available frames, so
                        // available frames stay unclickable.
                        if (null != clickListener) {
                            holder.itemView.setDebouncedClickListener {
                                clickListener?.onItemClick(item, holder.bindingAdapterPosition, true)
                                notifyItemChanged(selectedPosition)
                                selectedPosition = holder.bindingAdapterPosition
                                notifyItemChanged(selectedPosition)
                            }
                        }
                    }
                }

                // The centre icon shows only when managementType equals the
                // FANCLUB_MEMBER_AVAILABLE type value, whatever the selection state set above.
                val isManaged =
                    item.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type
                if (isManaged) {
                    binding.centerIcon.visibility = View.VISIBLE
                } else {
                    binding.centerIcon.visibility = View.GONE
                }

            }
            is MemberCardViewHolder -> {
                val binding = holder.binding
                // The card loads as a bitmap with automatic disk caching and centre crop. The
                // result goes to MemberCardTarget together with the binding, the holder and the
                // selectedImage view.
                val request = Glide.with(binding.root).asBitmap().load(item.cardUrl)
                    .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC))
                    .apply(RequestOptions().centerCrop())
                request.into(MemberCardTarget(binding, holder, binding.selectedImage))

                // This blocks until LoadMemberCardCoroutine returns. Its result is compared with
                // each card's cardId below to find the card that starts out selected.
                val path = runBlocking { LoadMemberCardCoroutine()() }

                // The availability rule is the same as for icon rows: isMask is true and isPremium
                // is not true. Such a card shows the mask view, is never marked, and drops any
                // click listener left over from recycling.
                val isAvailableCard =
                    item.isMask == true && item.isPremium != true
                when {
                    isAvailableCard -> {
                        binding.maskView.visibility = View.VISIBLE
                        binding.imageView.visibility = View.GONE
                        binding.limitedView.visibility = View.GONE
                        holder.itemView.isSelected = false
                        holder.itemView.setOnClickListener(null)
                    }
                    else -> {
                        binding.maskView.visibility = View.GONE
                        if (selectedPosition == position) {
                            binding.imageView.visibility = View.VISIBLE
                            binding.limitedView.visibility = View.VISIBLE
                            holder.itemView.isSelected = true
                        } else {
                            binding.imageView.visibility = View.GONE
                            binding.limitedView.visibility = View.GONE
                            holder.itemView.isSelected = false
                        }

                        // While nothing is selected, the first card bound whose cardId equals the
                        // loaded value becomes selected. It is set through the property, so no
                        // rebind is requested.
                        if (selectedPosition == -1 && item.cardId == path) {
                            binding.imageView.visibility = View.VISIBLE
                            binding.limitedView.visibility = View.VISIBLE
                            holder.itemView.isSelected = true
                            selectedPosition = holder.bindingAdapterPosition
                        }

                        if (null != clickListener) {
                            holder.itemView.setDebouncedClickListener {
                                // A card with enabled == false ignores clicks, the same as a
                                // single-choice row.
                                if (item.enabled != false) {
                                    clickListener?.onItemClick(item, holder.bindingAdapterPosition, true)
                                    notifyItemChanged(selectedPosition)
                                    selectedPosition = holder.bindingAdapterPosition
                                    notifyItemChanged(selectedPosition)
                                }
                            }
                        }
                    }
                }

                // checkedImage follows the same managementType rule as the centre icon on icon
                // rows.
                val isManaged =
                    item.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type
                if (isManaged) {
                    binding.checkedImage.visibility = View.VISIBLE
                } else {
                    binding.checkedImage.visibility = View.GONE
                }

            }
        }
    }

    /**
     * View types 1 to 4 each get their own layout, and 0 or any other value gets the section
     * header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ViewListSingleChoiceBinding.inflate(layoutInflater, parent, false)
                return SingleChoiceViewHolder(binding)
            }
            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ViewListReasonBinding.inflate(layoutInflater, parent, false)
                return ReasonViewHolder(binding)
            }
            3 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ViewIconItemBinding.inflate(layoutInflater, parent, false)
                return IconItemViewHolder(binding)
            }
            4 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ViewListMemberCardBinding.inflate(layoutInflater, parent, false)
                return MemberCardViewHolder(binding)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ViewListSectionHeaderBinding.inflate(layoutInflater, parent, false)
                return SectionHeaderViewHolder(binding)
            }
        }
    }
}

/**
 * Each holder only exposes its binding, which lets onBindViewHolder tell the row kinds apart by
 * class.
 */
class SectionHeaderViewHolder(val binding: ViewListSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

class SingleChoiceViewHolder(val binding: ViewListSingleChoiceBinding) : RecyclerView.ViewHolder(binding.root)

class ReasonViewHolder(val binding: ViewListReasonBinding) : RecyclerView.ViewHolder(binding.root)

class IconItemViewHolder(val binding: ViewIconItemBinding) : RecyclerView.ViewHolder(binding.root)

class MemberCardViewHolder(val binding: ViewListMemberCardBinding) : RecyclerView.ViewHolder(binding.root)
