/*
 * Handles a successful subscription list response. It stores the list on the activity, starts a
 * view-model refresh on an IO coroutine, blocks until the product group ID loads, and then builds
 * the billing client with the activity as purchase listener. Finally it connects, handing that ID
 * to the connection listener.
 */
package app.ui2

import app.billing.ClientBuilder
import app.log.Logger2
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 *  サブスク商品一覧Api成功時の処理
 */
class SubscriptionListLambda(
    val activity: SubscriptionActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val subscriptions = p1 as List<SubscriptionDataRes>
        Logger2.log("[定期購入] サブスク商品一覧Apiが成功")
        activity.purchases = subscriptions

        // purchases取得後の処理
        CoroutineScope(Dispatchers.IO)
            .launch{
                refreshSubscription(activity)
            }

        // 商品ID取得後にクライアント生成
        val productId = runBlocking { loadProductGroupId() }
        ClientBuilder(
            context = activity.applicationContext
        ).apply {
            configure()
            // The listener is set before build() so the built client reports purchase updates to
            // the activity.
            purchasesUpdatedListener = activity
            activity.billingClient = build()
        }

        // クライアントに対して接続
        activity.billingClient.startConnection(ConnectionListener(productId, activity))
    }
}
