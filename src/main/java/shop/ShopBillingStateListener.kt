package shop

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_

/**
 * Hears when the shop's billing client has connected to Google Play; once it has, shopStatus
 * makes the shop reload the subscription state.
 */
class ShopBillingStateListener(private val fragment: ShopFragment_) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            fragment.getViewModel().shopStatus.postValue(true)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
