/*
 * Shows the settings menu from Constants.SettingType entries, split into section headers and
 * tappable setting rows. getItemViewType returns 0 for headers and 1 for settings, and
 * onCreateViewHolder inflates a header or setting layout to match. Headers get their title and
 * fixed colours, while setting rows get the type bound and a shared click listener. Each row's
 * title is stored as its view tag so the listener can tell rows apart, and the diff matches
 * entries by title.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BattleFooterBaseBinding
import app.databinding.SettingItemBaseBinding
import app.feed.DiffListAdapter
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R

class SettingsAdapter : DiffListAdapter() {

    /**
     * One listener serves every setting row; it tells them apart by the title stored in the
     * clicked view's tag.
     */
    var clickListener: android.view.View.OnClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries have to be Constants.SettingType; getItemViewType relies on the same cast.
        val setting = items[position] as Constants.SettingType

        when (holder) {
            is SectionHeaderViewHolder -> {
                holder.binding.apply {
                    labelText.text = setting.title
                    // Colours are resolved with the application context, not the parent view's
                    // context.
                    labelText.setTextColor(
                        ContextCompat.getColor(DopefApplication.instance, R.color.setting_main_text)
                    )
                    layoutRoot.setBackgroundColor(
                        ContextCompat.getColor(DopefApplication.instance, R.color.main1)
                    )
                }
            }
            is SettingViewHolder -> {
                holder.binding.apply {
                    settingType = setting
                    // Without this tag the shared listener could not tell which setting was
                    // tapped.
                    layoutRoot.tag = setting.title
                    // When no listener is set, no click handler is attached here.
                    clickListener?.let { layoutRoot.setOnClickListener(it) }
                }
            }
        }
    }

    /**
     * Any viewType except 1 gets a section header, so unexpected types fall back to headers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 - setting cell
        // any other type - section header
        return if (viewType == 1) {
            SettingViewHolder(
                DataBindingUtil.inflate<SettingItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_list_setting,
                    parent,
                    false
                )
            )
        } else {
            SectionHeaderViewHolder(
                DataBindingUtil.inflate<BattleFooterBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_list_section_header,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only true gives 0 (header); any other value gives 1, which is the setting cell in
        // onCreateViewHolder.
        return when ((items[position] as Constants.SettingType).isSectionHeader) {
            true -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldPosition: Int,
        newPosition: Int
    ): Boolean {
        val oldItem = oldList[oldPosition] as Constants.SettingType
        val newItem = newList[newPosition] as Constants.SettingType
        // Only the title is compared, so two entries with the same title count as the same item.
        return oldItem.title == newItem.title
    }
}
