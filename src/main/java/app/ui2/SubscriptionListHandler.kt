package app.ui2

import app.log.Logger2
import com.android.billingclient.api.BillingClient
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Stores each product's group id, then builds the billing client and hands it
 * SubscriptionPurchaseListener.
 */
class SubscriptionListHandler(private val baseMainActivity: BaseMainActivity) : Function1<List<SubscriptionProductListResponseData.SubscriptionProductResponseData>,Unit>{
    override fun invoke(productListData: List<SubscriptionProductListResponseData.SubscriptionProductResponseData>) {
        Logger2.log("[定期購入] サブスク商品一覧Apiが成功(MainActivityの方)")
        productListData.forEach {
            // Each save runs on its own IO coroutine and is not awaited before the read below.
            CoroutineScope(Dispatchers.IO).launch {
                productGroupIdSaver(responseData = it)
            }
        }
        // Blocks the calling thread until the read finishes; an unset id yields an empty string.
        val productId = runBlocking {
            productGroupIdReader()
        } as String

        // the activity itself receives the purchase updates
        val billingClient = BillingClient.newBuilder(baseMainActivity.applicationContext)
            .enablePendingPurchases()
            .setListener(baseMainActivity)
            .build()

        baseMainActivity.billingClient = billingClient
        // SubscriptionPurchaseListener receives the product id read above.
        baseMainActivity.billingClient.startConnection(SubscriptionPurchaseListener(productId, baseMainActivity))
    }
}
