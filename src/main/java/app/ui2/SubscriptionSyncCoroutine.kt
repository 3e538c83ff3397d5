package app.ui2

import app.log.Logger2
import com.google.firebase.messaging.FirebaseMessaging
import com.zensavio.dope_f.model.entity.MasterData
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes this device to the FCM topic of every item in [items]; an item's topic is its
 * master data id, as the notification settings screen uses it. Each request completes on its own.
 */
class SubscriptionSyncCoroutine(private val items: List<MasterData>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messaging = FirebaseMessaging.getInstance()
        for (item in items) {
            messaging.subscribeToTopic(item.id).addOnFailureListener {
                Logger2.log("トピック登録失敗 " + item.id)
            }
        }
    }
}
