package com.zensavio.dope_f.service

import app.date.getNotificationToggleStateMap
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * The app's FCM service: keeps the topic subscriptions the notification settings choose, and
 * tells whether a notification's toggle (keyed by its channel title) is on.
 */
class CustomFirebaseMessagingService : FirebaseMessagingService() {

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
