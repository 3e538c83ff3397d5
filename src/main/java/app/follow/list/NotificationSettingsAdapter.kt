/*
 * Shows notification settings in three kinds of row, chosen by each item's title. getItemViewType
 * maps the SNS title to a header (0), four general titles to normal switches (1) and every other
 * title to artist switches (2). onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds the item and wires the switch to onItemClickListener. The diff compares
 * title, isEnable and isChecked.
 */
package app.follow.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationSettingBinding
import app.databinding.NotificationSettingBinding2
import app.feed.DiffListAdapter
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.paradoxtribe.R

class NotificationSettingsAdapter : DiffListAdapter() {

    /**
     * Called with the tapped setting and the row's position at click time; while null, switches
     * are neither wired nor synced to isChecked.
     */
    var onItemClickListener: ((NotificationSettingItem, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry has to be a NotificationSettingItem, because getItemViewType casts it too.
        val setting = items[position] as NotificationSettingItem

        // Title rows have no branch and are never bound, so their layout shows only its static
        // content.
        when (holder) {
            is NotificationNormalViewHolder -> {
                holder.binding.apply {
                    item = setting
                    // bindingAdapterPosition is read at tap time, so it follows moves in the list;
                    // a row already removed gives RecyclerView.NO_POSITION.
                    onItemClickListener?.let { onClick ->
                        switchView.setOnClickListener { onClick(setting, holder.bindingAdapterPosition) }
                        // Setting isChecked in code does not fire the click listener, so binding
                        // never reports a change.
                        switchView.isChecked = setting.isChecked
                    }
                }
            }
            is NotificationArtistViewHolder -> {
                holder.binding.apply {
                    item = setting
                    onItemClickListener?.let { onClick ->
                        toggleSwitch.setOnClickListener { onClick(setting, holder.bindingAdapterPosition) }
                        // Same handling as the normal row, using this layout's toggle.
                        toggleSwitch.isChecked = setting.isChecked
                    }
                }
            }
        }
    }

    /**
     * The numbers match getItemViewType: 1 normal, 0 title, and anything else (2) the artist row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NotificationNormalViewHolder(
                    DataBindingUtil.inflate<NotificationSettingBinding2>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_list_notification_normal,
                        parent,
                        false
                    )
                )
            }
            0 -> {
                // The title row is inflated without data binding, since nothing is bound to it.
                NotificationTitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_list_notification_title,
                        parent,
                        false
                    )
                )
            }
            else -> {
                NotificationArtistViewHolder(
                    DataBindingUtil.inflate<NotificationSettingBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_list_notification_artist,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0: title
        // 1: notification normal
        // 2. notification for artist
        val type = (items[position] as NotificationSettingItem).title
        // For example, an item titled with REPLY.title gives 1, while a title outside these five
        // constants gives 2.
        return when (type) {
            Constants.DefaultNotificationToggle.SNS.title -> {
                0
            }
            Constants.DefaultNotificationToggle.ALL_NOTIFICATION.title,
            Constants.DefaultNotificationToggle.REPLY.title,
            Constants.DefaultNotificationToggle.LIKE.title,
            Constants.DefaultNotificationToggle.ALL_ARTIST.title -> {
                1
            }
            else -> {
                2
            }
        }
    }

    /**
     * The checked and enabled flags take part in identity, so toggling a setting makes the diff
     * treat the old and new entries as different items.
     */
    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldPosition: Int,
        newPosition: Int
    ): Boolean {
        val oldItem = oldList[oldPosition] as NotificationSettingItem
        val newItem = newList[newPosition] as NotificationSettingItem
        return oldItem.title == newItem.title &&
                oldItem.isEnable == newItem.isEnable &&
                oldItem.isChecked == newItem.isChecked
    }
}
