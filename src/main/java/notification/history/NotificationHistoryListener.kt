package notification.history

import com.zensavio.dope_f.ui.fragments.notification.NotificationHistoryFragment_

/** The history screen a row tap acts on (opens the post, comment or reply the row names). */
class NotificationHistoryListener(val fragment: NotificationHistoryFragment_)
