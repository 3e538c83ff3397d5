/*
 * Handles the result of connecting a billing client for a host activity. On an OK result it logs
 * the configured subscription id and queries the user's subscriptions only to log whether any
 * exist. It also requests details for that single subscription product and hands them to
 * SubscriptionNavListener. A user-cancelled result shows a cancellation message, and other codes
 * pass with no action.
 */
package app.ui2

import app.date.showSimpleMessage
import app.log.Logger2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zensavio.paradoxtribe.R

/**
 * productGroupId is the subscription product id to query; host supplies the billing client and the
 * context for messages.
 */
internal class SubscriptionPurchaseListener(
    private val productGroupId: String,
    private val host: BaseMainActivity
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // ライブラリの準備完了
        when (billingResult.responseCode) {
            // Both queries below run asynchronously and independently, so their callbacks may
            // arrive in either order; the purchase query only logs.
            BillingClient.BillingResponseCode.OK -> {

                //サブスクをとりあえず取得
                val subscriptionId = productGroupId
                Logger2.log("[定期購入]productGroupId : ${subscriptionId}")
                // Holds one product of type SUBS; the builder is built only at the details query
                // below.
                val getProductDetailsQuery = QueryProductDetailsParams.newBuilder().setProductList(
                    arrayListOf(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(
                            subscriptionId.toString()
                        ).setProductType(BillingClient.ProductType.SUBS).build()
                    )
                )

                //定期購入を復帰・加入
                host.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                ) { billingResult: BillingResult, purchases: List<Purchase> ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                        //定期購入を迎えている
                        Logger2.log("[定期購入]復帰・加入中の定期購入あり")
                    } else {
                        //定期購入を迎えていない
                        Logger2.log("[定期購入]復帰・加入中の定期購入なし")
                    }
                }

                //定期購入一覧の照会
                host.billingClient.queryProductDetailsAsync(
                    getProductDetailsQuery.build(),
                    SubscriptionNavListener(host)
                )
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                showSimpleMessage(host, host.getString(R.string.msg_subscription_cancel))
            }
        }


    }
}
