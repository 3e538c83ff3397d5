package app.ui2

import app.listeners.ListenerHub
import app.log.Logger2
import app.ui.DispatchCallback

/**
 * On a successful setup, requests subscription purchase history and subscription product details.
 */
class BillingSetupListener(private val baseComposeActivity: BaseComposeActivity,private val productGroupId: String) : m.c_2{
    override fun l(billingResult: m.e) {
        // response code 0 means the billing setup succeeded
        if (billingResult.a == 0) {
            val productGroupId = productGroupId
            Logger2.log("[定期購入]productGroupId : $productGroupId")

            val productBuilder = com.google.android.gms.internal.measurement.d1_2(26, false)
            // The stored product group id is used as the product id in the details query.
            productBuilder.l = productGroupId
            productBuilder.m = "subs"
            val productList = arrayListOf<m.n_2>(productBuilder.h())

            val historyParamsBuilder = com.google.android.gms.internal.clearcut.d()
            historyParamsBuilder.l = "subs"
            val params = historyParamsBuilder.b()
            // The history and details requests are sent one after another; neither waits for the
            // other's result.
            baseComposeActivity.billingClient.d(params, ListenerHub(11))

            val baseComposeActivity = baseComposeActivity
            val productDetailsParamsBuilder = m.m_2()
            productDetailsParamsBuilder.b(productList)
            val params2 = productDetailsParamsBuilder.a()
            baseComposeActivity.billingClient.c(params2, DispatchCallback(baseComposeActivity, 12))
        }
    }
}
