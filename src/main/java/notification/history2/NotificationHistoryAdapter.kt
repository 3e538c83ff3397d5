/*
 * Shows notification history entries in a RecyclerView. For each row it binds the entry, shows its
 * date reformatted, and loads the icon and, for subscribed entries only, an icon frame. It then
 * checks in the background whether the entry is newer than the stored open time and colors the row
 * to match. A click on a row opens the comment or reply screen through the listener's fragment's
 * view model. The constructor fragment only supplies the lifecycle for the unread check.
 * `listener` must be set before any row is clicked.
 */
package notification.history2

import com.bumptech.glide.request.RequestOptions
import app.date.BadgeUtils
import app.date.DateFormats
import app.databinding.AbstractNotificationBinding
import app.feed.DiffListAdapter
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants.FormatPattern
import com.zensavio.dope_f.constant.Constants.NotificationType
import com.zensavio.dope_f.model.json.NotificationHistoryResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.notification.NotificationHistoryFragment_
import com.zensavio.paradoxtribe.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification.history.NotificationHistoryListener
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

class NotificationHistoryAdapter(
    private val fragment: NotificationHistoryFragment_
) : DiffListAdapter() {
    /**
     * Must be assigned before the first click, or reading it throws
     * UninitializedPropertyAccessException. Navigation goes through this listener's fragment, not
     * the constructor fragment.
     */
    lateinit var listener: NotificationHistoryListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AbstractNotificationBinding>(
            LayoutInflater.from(parent.context), R.layout.view_list_notification_history, parent, false
        )
        return NotificationHistoryViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be a NotificationHistoryResponseData; any other type throws
        // ClassCastException here.
        val item = items[position] as NotificationHistoryResponseData
        if (holder is NotificationHistoryViewHolder) {
            val binding = holder.binding
            binding.notification = item
            binding.containerLayout.setDebouncedClickListener {
                runBlocking {
                    val listenerFragment = listener.fragment
                    // POST and COMMENT both open the comment screen for the item's snsId, REPLY
                    // opens the reply screen, and any other type makes the click do nothing.
                    when (item.notificationType) {
                        NotificationType.POST.type -> {
                            // `?.run` skips navigation when the fragment's binding has no view
                            // model; inside the block, `it` is that view model.
                            listenerFragment.binding.viewModel?.run { BaseViewModel.openComment(it, item.snsId) }
                        }

                        NotificationType.COMMENT.type -> {
                            listenerFragment.binding.viewModel?.run { BaseViewModel.openComment(it, item.snsId) }
                        }

                        NotificationType.REPLY.type -> {
                            listenerFragment.binding.viewModel?.run { BaseViewModel.openReply(it, item.snsId) }
                        }

                        NotificationType.LIKE.type -> {
                            // For LIKE, the target follows messageType: a liked reply opens the
                            // reply screen, and anything else opens the comment screen.
                            if (item.messageType == NotificationType.REPLY.type) {
                                listenerFragment.binding.viewModel?.run { BaseViewModel.openReply(it, item.snsId) }
                            } else {
                                listenerFragment.binding.viewModel?.run { BaseViewModel.openComment(it, item.snsId) }
                            }
                        }

                        else -> {}
                    }
                }
            }
            val date = item.notificationDate
            // With a null date, the time text, background and icons are not touched, so a recycled
            // holder keeps the previous row's values.
            if (date != null) {
                val newDate = DateFormats.convertDateFormat(
                    date,
                    FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                    FormatPattern.Y_M_D_TIME_HHMM_SLASH
                )
                binding.timeView.text = newDate
                // Scoped to the fragment's view lifecycle, so the pending check is cancelled when
                // the view is destroyed rather than touching a dead view.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val isUnread = BadgeUtils.isAfterStoredTime(
                        date,
                        FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                        PrefsDataStoreRepository.NOTIFICATION_HISTORY_OPEN_TIME
                    )
                    // The holder may have been rebound to another item meanwhile.
                    if (holder.binding.notification !== item) return@launch
                    // The result is nullable; null is handled like false and gets the read
                    // background.
                    if (isUnread == true) {
                        holder.binding.root
                            .setBackgroundColor(
                                DopefApplication.instance.getColor(R.color.notification_history_list_unread_item_background)
                            )
                    } else {
                        holder.binding.root
                            .setBackgroundColor(
                                DopefApplication.instance.getColor(R.color.notification_history_list_item_background)
                            )
                    }
                }
                val iconUrl = item.iconUrl
                // Tying the request to the target view lets Glide replace an earlier load on the
                // same recycled view.
                Glide.with(binding.frameView)
                    .asBitmap()
                    .load(iconUrl)
                    .apply(RequestOptions())
                    .into(binding.frameView)
                val subscriptionStatus = item.subscriptionStatus
                // The frame shows only for a status of exactly 1; null or any other value hides
                // it, e.g. 0 or 2 both give GONE.
                if (subscriptionStatus == null || subscriptionStatus != 1) {
                    binding.iconView.visibility = View.GONE
                } else {
                    val iconFrameUrl = item.iconFrameUrl
                    Glide.with(binding.iconView)
                        .asBitmap()
                        .load(iconFrameUrl)
                        .apply(RequestOptions())
                        .into(binding.iconView)
                    // Visibility must be set on both branches because holders are reused, so a
                    // hidden frame from an earlier row would otherwise stay hidden.
                    binding.iconView.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Returns true only when both positions lie inside their lists and the two entries have equal
     * titles.
     */
    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Positions outside either list count as different items.
        if (newList.size > newItemPosition && oldList.size > oldItemPosition) {
            val oldItem = oldList[oldItemPosition] as NotificationHistoryResponseData
            val newItem = newList[newItemPosition] as NotificationHistoryResponseData
            // Identity rests on the title alone, so two different entries with the same title
            // count as the same item.
            return oldItem.notificationTitle == newItem.notificationTitle
        }
        return false
    }
}
