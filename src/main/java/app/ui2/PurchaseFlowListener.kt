/*
 * Billing connection listener for the subscription screen. When setup finishes, it either starts
 * two asynchronous queries on the activity's billing client or reports an error to the view model.
 * On success it asks for the subscription purchase history, answered through ListenerHub(14), and
 * for the details of the single product productId, answered through
 * DispatchCallback(subscriptionActivity, 18). Both queries are issued back to back, and nothing
 * here orders their callbacks.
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
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class PurchaseFlowListener(
    private val productId: String,
    private val subscriptionActivity: SubscriptionActivity
) : BillingClientStateListener {


        /**
         * 応答が成功なら定期購入の購入履歴と商品情報を問い合わせる
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode: Int = billingResult.responseCode

            // 0 is the billing OK code. Every other code takes the error branch, and nothing here
            // retries.
            if (responseCode == 0) {
                //成功
                val productBuilder = QueryProductDetailsParams.Product.newBuilder()
                productBuilder.setProductId(productId)
                productBuilder.setProductType(BillingClient.ProductType.SUBS)
                // The product list holds only this one subscription product.
                val productIdList = arrayListOf(productBuilder.build())

                val purchasesParams = QueryPurchaseHistoryParams.newBuilder()
                purchasesParams.setProductType(BillingClient.ProductType.SUBS)
                // Purchase history is queried for the subscription type as a whole, not only for
                // productId.
                subscriptionActivity.getBillingClient().queryPurchaseHistoryAsync(purchasesParams.build(), ListenerHub(14))

                val productDetailsParams = QueryProductDetailsParams.newBuilder()
                productDetailsParams.setProductList(productIdList)
                subscriptionActivity.getBillingClient().queryProductDetailsAsync(productDetailsParams.build(), DispatchCallback(subscriptionActivity, 18))
            } else {
                //Google Play へのエラー発生
                Logger2.log(
                    "[定期購入]GooglePlayへのエラー発生 " + responseCode
                )
                val subscriptionViewModel = subscriptionActivity.getViewModel()
                // postValue lets the flag be set from whichever thread the billing library calls
                // back on.
                subscriptionViewModel.billingErrorOccurred.postValue(true)
            }
        }

        /** A lost connection is not retried here; the next purchase action connects again. */
        override fun onBillingServiceDisconnected() {
        }



}
