package app.ui2

import app.listeners.ListenerHub
import app.log.Logger2
import app.ui.DispatchCallback
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class PurchaseFlowListener(
    private val productId: String,
    private val subscriptionActivity: SubscriptionActivity
) : m.c_2 {


        /**
         * 応答が成功なら定期購入の購入履歴と商品情報を問い合わせる
         */
        override fun l(billingResult: m.e) {
            val responseCode: Int = billingResult.a

            // Code 0 counts as success. Any other code is logged and reported through
            // billingErrorOccurred.
            if (responseCode == 0) {
                //成功
                val productBuilder = com.google.android.gms.internal.measurement.d1_2(26, false)
                productBuilder.l = productId
                productBuilder.m = "subs"
                // The list holds a single product of type "subs" built from productId.
                val productIdList = arrayListOf(productBuilder.h())

                val purchasesParams = com.google.android.gms.internal.clearcut.d()
                purchasesParams.l = "subs"
                // Purchase history and product details are queried separately. Their results
                // arrive in different callbacks, in no fixed order.
                subscriptionActivity.getBillingClient().d(purchasesParams.b(), ListenerHub(14))

                val productDetailsParams = m.m_2()
                productDetailsParams.b(productIdList)
                subscriptionActivity.getBillingClient().c(productDetailsParams.a(), DispatchCallback(subscriptionActivity, 18))
            } else {
                //Google Play へのエラー発生
                Logger2.log(
                    "[定期購入]GooglePlayへのエラー発生 " + responseCode
                )
                val subscriptionViewModel = subscriptionActivity.getViewModel()
                // postValue lets this run off the main thread.
                subscriptionViewModel.billingErrorOccurred.postValue(true)
            }
        }



}
