package app.date

import android.content.Intent
import app.ui2.BaseMainActivity
import app.ui2.BindingActivity
import app.ui2.LoginActivity
import com.zensavio.dope_f.constant.Constants.IntentArgs
import com.zensavio.dope_f.constant.Constants.NotificationType
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.InformationActivity_
import com.zensavio.dope_f.ui.activities.ReplyActivity_
import com.zensavio.dope_f.ui.activities.SplashActivity

object NotificationIntentFactory {

    /**
     * Returns null when arguments are null or when no branch matches, for example an sns item with
     * an unknown notification type.
     */
    fun buildIntent(arguments: NotificationArgsItem?, activity: BindingActivity<*>): Intent? {
        var intent: Intent? = null
        if (arguments != null) {
            // This check runs first. If neither the main nor the login screen is active, the app
            // starts through the splash screen with a copy of the arguments, whatever their
            // content.
            if (!BaseMainActivity.isActive && !LoginActivity.isActive) {
                intent = Intent(activity, SplashActivity::class.java).apply {
                    putExtra(IntentArgs.LAUNCH_BY_NOTIFICATION.type, NotificationArgsItem(arguments.notificationType, arguments.snsItem, arguments.messageType, arguments.appInformationId))
                }
            } else if (arguments.appInformationId != null) {
                // An app information id takes priority over any sns item.
                intent = Intent(activity, InformationActivity_::class.java).apply {
                    putExtra(IntentArgs.APP_INFORMATION_ITEM.type, arguments.appInformationId)
                }
            } else if (arguments.snsItem?.snsId != null) {
                // Comment and post notifications open the comment screen.
                if (arguments.notificationType == NotificationType.COMMENT.type || arguments.notificationType == NotificationType.POST.type) {
                    intent = Intent(activity, CommentActivity_::class.java).apply {
                        // The same sns id fills both snsId and replyId.
                        putExtra(
                            IntentArgs.TIMELINE_ITEM.type,
                            SnsItem(
                                snsId = arguments.snsItem?.snsId,
                                parentSnsId = arguments.snsItem?.snsId
                            )
                        )
                    }
                } else if (arguments.notificationType == NotificationType.LIKE.type) {
                    // For likes, the message type picks the screen. Liked posts and comments open
                    // the comment screen, and anything else opens the reply screen.
                    if (arguments.messageType == NotificationType.POST.type || arguments.messageType == NotificationType.COMMENT.type) {
                        intent = Intent(activity, CommentActivity_::class.java).apply {
                            putExtra(
                                IntentArgs.TIMELINE_ITEM.type,
                                SnsItem(
                                    snsId = arguments.snsItem?.snsId,
                                    parentSnsId = arguments.snsItem?.snsId
                                )
                            )
                        }
                    } else {
                        intent = Intent(
                            activity,
                            ReplyActivity_::class.java
                        ).apply {
                            putExtra(
                                IntentArgs.TIMELINE_ITEM.type,
                                SnsItem(
                                    snsId = arguments.snsItem?.snsId,
                                    parentSnsId = arguments.snsItem?.snsId
                                )
                            )
                        }
                    }
                } else if (arguments.notificationType == NotificationType.REPLY.type) {
                    intent = Intent(activity, ReplyActivity_::class.java).apply {
                        putExtra(
                            IntentArgs.TIMELINE_ITEM.type,
                            SnsItem(
                                snsId = arguments.snsItem?.snsId,
                                parentSnsId = arguments.snsItem?.snsId
                            )
                        )
                    }
                }
            }
        }
        // Null when no screen applies, so callers must handle a missing intent.
        return intent
    }

}
