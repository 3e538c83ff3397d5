/*
 * Handles two callbacks for the main activity: product-detail responses from billing and
 * reselection of the home tab. On a successful response with at least one product, it stores the
 * first ProductDetails on the activity. It then walks every subscription offer and its pricing
 * phases, recording the offer token and base plan ID for yearly and monthly billing periods in
 * separate activity fields. A failed response only logs and sets productQueryFailed.
 */
package app.ui2

import android.view.MenuItem
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import app.log.Logger2
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R
import com.google.android.material.navigation.NavigationBarView

class SubscriptionNavListener(
    private val baseMainActivity: BaseMainActivity
) : NavigationBarView.OnItemReselectedListener, ProductDetailsResponseListener {



        /**
         * 商品情報の問い合わせへの応答を受け取る
         */
        override fun onProductDetailsResponse(
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>
        ) {
            Logger2.log("[定期購入] 〓〓〓〓〓〓〓〓〓〓〓〓〓GooglePlayからの商品照会情報〓〓〓〓〓〓〓〓〓〓〓〓〓")
            Logger2.log("[定期購入]productDetailsList.size （常に1件であるはず）：" + productDetailsList.size)

            // A non-OK code and an OK code with an empty list are both treated as failure.
            if (billingResult.responseCode == 0 && !productDetailsList.isEmpty()) {
                //商品情報の問い合わせ正常終了
                val productDetails: ProductDetails? = productDetailsList.get(0)
                // This local shadows the parameter and holds the offers. It is null when the
                // product has no subscription offers, and then the loop below is skipped.
                val productDetailsList = productDetails?.subscriptionOfferDetails

                //BillingFlowに渡す商品情報を送る。
                baseMainActivity.flowProductDetails = productDetails

                productDetailsList?.forEach { offer: ProductDetails.SubscriptionOfferDetails ->
                    val pricingList = offer.pricingPhases.pricingPhaseList
                    val offerToken: String = offer.offerToken
                    val base: String = offer.basePlanId
                    // Each matching phase overwrites the fields, so when several offers share a
                    // period, the last one visited wins. One offer can set both the yearly and the
                    // monthly fields.
                    pricingList.forEach {

                        // The phase's billingPeriod string is compared by equality with the
                        // Constants.BillingPeriod values.
                        val isYearly = Constants.BillingPeriod.YEAR.value == it.billingPeriod
                        if (isYearly) {
                            baseMainActivity.flowOfferToken = offerToken
                            baseMainActivity.flowBasePlanId = base
                        }

                        val isMonthly = Constants.BillingPeriod.MONTH.value == it.billingPeriod
                        if (isMonthly) {
                            baseMainActivity.flowOfferTokenMonth = offerToken
                            baseMainActivity.flowBasePlanIdMonth = base
                        }
                    }
                }

            } else {
                //商品照会情報　PlayStoreとの問い合わせ失敗
                Logger2.log(
                    "[定期購入]GooglePlayへの商品情報の問い合わせに失敗  " + billingResult.debugMessage
                )
                // postValue lets this run on a billing callback thread.
                baseMainActivity.mainViewModel.productQueryFailed.postValue(true)
            }
        }


        override fun onNavigationItemReselected(menuItem: MenuItem) {
            // Only reselecting the home item is reported; other items are ignored.
            if (menuItem.itemId == R.id.navigation_home) {
                val mainViewModel = baseMainActivity.mainViewModel
                mainViewModel.homeReselected.postValue(true)
            }
        }
}
