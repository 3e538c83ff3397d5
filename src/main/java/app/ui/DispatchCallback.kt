package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.log.Logger2
import app.ui.support.GalleryPictureFragment
import app.ui.support.SearchFragment
import app.ui2.BaseComposeActivity
import app.ui2.QrScanActivity
import app.ui2.SerialCodeCameraActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

/**
 * One callback for several result and listener types; [kind] picks what [target] is and what happens:
 * 12 keeps the subscription product of a [BaseComposeActivity], 18 the product and its monthly and
 * yearly offers of a [SubscriptionActivity]; 16 and 17 start the QR and serial-code cameras once the
 * camera permission is granted (else close the screen); 22 loads the gallery once media access is
 * granted; 28 reloads the search timeline after a screen it opened returns OK; 23 names the home
 * timeline tabs and 24 the icon/frame tabs.
 */
class DispatchCallback(private val target: Any?, private val kind: Int) :
    ActivityResultCallback<Any?>,
    ProductDetailsResponseListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            16 -> (target as QrScanActivity).run { if (result == true) startScanning() else (this as Activity).finish() }
            17 -> (target as SerialCodeCameraActivity).run { if (result == true) startCamera() else (this as Activity).finish() }
            22 -> if (result == true) (target as GalleryPictureFragment).loadPictures()
            28 -> with(target as SearchFragment) {
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK
                    && searchItems.size > selectedPosition && selectedPosition >= 0) loadTimeLine()
            }
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, list: MutableList<ProductDetails>) {
        Logger2.log("[定期購入]商品情報 (kind $kind) responseCode: ${billingResult.responseCode} count: ${list.size}")
        val details = list.firstOrNull() ?: return
        when (kind) {
            12 -> (target as BaseComposeActivity).listener = details
            18 -> with(target as SubscriptionActivity) {
                productDetails = details
                details.subscriptionOfferDetails?.forEach { offer ->
                    when (offer.pricingPhases.pricingPhaseList.lastOrNull()?.billingPeriod) {
                        "P1Y" -> selectedOfferTokenYearly = offer.offerToken
                        "P1M" -> selectedOfferTokenMonthly = offer.offerToken
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val res = DopefApplication.instance
        when (kind) {
            23 -> tab.text = res.getString(
                when (position) {
                    0 -> R.string.label_tab_timeline_all
                    1 -> R.string.label_tab_timeline_fan_club
                    2 -> R.string.label_tab_timeline_artist
                    else -> R.string.label_tab_timeline_favorite
                }
            )
            24 -> tab.text = res.getString(
                if ((target as Array<Constants.IconFrameTabType>)[position] == Constants.IconFrameTabType.ICON) R.string.label_tab_icon
                else R.string.label_tab_frame
            )
        }
    }
}
