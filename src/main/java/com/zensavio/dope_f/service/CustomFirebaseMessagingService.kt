package com.zensavio.dope_f.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.date.getNotificationToggleStateMap
import app.ui2.mainTokenSaver
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.IntentHandlerActivity_
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking

/**
 * The app's FCM service: shows received pushes, sends new device tokens, keeps the topic
 * subscriptions the notification settings choose, and tells whether a notification's toggle (keyed
 * by its channel title) is on.
 */
class CustomFirebaseMessagingService : FirebaseMessagingService() {

    /** A new device token goes to the server at once; the main screen sends the current one at each start. */
    override fun onNewToken(token: String) {
        runBlocking { mainTokenSaver(MainViewModel(), token) }
    }

    /**
     * Shows the message on its channel (the one it names, else its topic, else its notification
     * type) unless that channel's toggle is off; a tap opens IntentHandlerActivity_, which routes
     * by the message's data as the launcher does.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val channelId = message.notification?.channelId
            ?: message.from?.takeIf { it.startsWith("/topics/") }?.removePrefix("/topics/")
            ?: data["notification_type"] ?: return
        val manager = NotificationManagerCompat.from(this)
        val title = manager.getNotificationChannel(channelId)?.name?.toString()
        if (!runBlocking { checkToggleEnabled(this@CustomFirebaseMessagingService, title) }) return
        val args = NotificationArgsItem(
            data["notification_type"], SnsItem(data["notification_param"]), data["notification_message_type"], null
        )
        val tap = Intent(this, IntentHandlerActivity_::class.java)
            .putExtra(Constants.IntentArgs.INTENT_HANDLER.type, args)
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, tap, PendingIntent.FLAG_IMMUTABLE))
            .build()
        if (manager.areNotificationsEnabled()) manager.notify(id, notification)
    }

    /** Subscribes to [topic] when [subscribe] is true, else unsubscribes; the task reports the result. */
    fun updateTopicSubscription(topic: String, subscribe: Boolean): Task<Void> =
        Companion.updateTopicSubscription(topic, subscribe)

    companion object {
        fun updateTopicSubscription(topic: String, subscribe: Boolean): Task<Void> =
            if (subscribe) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }

        /**
         * Whether the saved toggle of [title] is both checked and enabled. A title with no saved
         * state (or no title) counts as on, as new toggles start on.
         */
        @JvmStatic
        suspend fun checkToggleEnabled(service: CustomFirebaseMessagingService, title: String?): Boolean {
            val state = getNotificationToggleStateMap(null)?.get(title ?: return true) ?: return true
            return state["isChecked"] != false && state["isEnable"] != false
        }
    }
}
