package notification.history2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractNotificationBinding

/** One notification history row. */
class NotificationHistoryViewHolder(val binding: AbstractNotificationBinding) : RecyclerView.ViewHolder(binding.root)
