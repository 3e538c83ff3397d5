/*
 * Once the billing connection is set up successfully, starts two subscription queries on the
 * activity's billingClient: the purchase history, and the details of the single product whose id
 * is productGroupId. Their results go to the callbacks passed in, tagged 11 and 12.
 */
package app.ui2

import app.listeners.ListenerHub
import app.log.Logger2
import app.ui.DispatchCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams

class BillingSetupListener(private val baseComposeActivity: BaseComposeActivity,private val productGroupId: String) : BillingClientStateListener {
    /**
     * Empty: a disconnect triggers no reconnect or logging here.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // response code 0 means the billing setup succeeded
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productGroupId = productGroupId
            Logger2.log("[定期購入]productGroupId : $productGroupId")

            // The stored group id is used as the product id, typed as a subscription.
            val productList = arrayListOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productGroupId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )

            // The history query names no product, so it covers every subscription the user has.
            val params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            baseComposeActivity.billingClient.queryPurchaseHistoryAsync(params, ListenerHub(11))

            val baseComposeActivity = baseComposeActivity
            val params2 = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            baseComposeActivity.billingClient.queryProductDetailsAsync(params2, DispatchCallback(baseComposeActivity, 12))
        }
    }
}
