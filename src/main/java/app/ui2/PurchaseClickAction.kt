/*
 * Handles a tap on a subscription purchase button by launching a Google Play billing flow. It acts
 * only while isLoading holds true. The kind and exemption cases show a confirm dialog, and blocked
 * does nothing. Otherwise, monto picks the yearly or the monthly offer token. A purchase token
 * stored in the prefs DataStore decides between a new purchase and a plan change, and a plan
 * change is allowed only toward yearly.
 */
package app.ui2

import android.text.TextUtils
import androidx.compose.runtime.State
import app.date.showConfirmDialog
import app.date.showSimpleMessage
import app.log.Logger2
import com.android.billingclient.api.BillingFlowParams
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking

class PurchaseClickAction(private val isLoading: State<Boolean?>, private val kind: Boolean, private val activity: SubscriptionActivity, private val availability: Boolean, private val exemption: Boolean, private val blocked: Boolean, private val monto: Boolean) : () -> Unit {
    override fun invoke() {
        if (isLoading.value == true) {
            val inicio = activity

            // kind takes precedence over exemption and blocked. availability only chooses which of
            // two error messages is shown.
            if (kind) {
                val mensaje =
                    inicio.getString(if (availability) R.string.msg_subscription_ios_error1 else R.string.msg_subscription_ios_error2)

                showConfirmDialog(inicio, message = mensaje, listener = DialogCallback())
            } else if (exemption) {
                val mensaje = inicio.getString(R.string.msg_subscription_other_user_error)

                showConfirmDialog(inicio, message = mensaje, listener = DialogCallback())
            } else if (!blocked) {
                val monto = this.monto

                // This is recorded on the activity before product details are checked, so it is
                // set even when no flow launches.
                inicio.purchaseFlagUnused = monto

                val productDetails = inicio.productDetails

                // Without loaded product details, the tap does nothing.
                if (productDetails != null) {
                    val offerToken =
                        if (monto) inicio.selectedOfferTokenYearly else inicio.selectedOfferTokenMonthly

                    inicio.messageShown = false

                    val productDetailsParamsList = BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(productDetails)

                    // An empty or null offer token for the chosen period throws instead of opening
                    // a flow.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }

                    productDetailsParamsList.setOfferToken(offerToken!!)

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(productDetailsParamsList.build()),
                        )

                    // runBlocking holds the calling thread until the DataStore read finishes. The
                    // default empty string stands for no stored token.
                    val purchaseToken = runBlocking {
                        PrefsDataStoreRepository.read(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
                    }
                    // Only whether a token is stored is logged, never the token itself
                    Logger2.log("[定期購入] フロー起動 purchaseToken :" + (if (purchaseToken.isEmpty()) "" else "****"))

                    if (purchaseToken.isEmpty()) {
                        Logger2.log("[定期購入] 新規購入のフロー起動")

                        val flowParams = billingFlowParams.build()
                        inicio.getBillingClient().launchBillingFlow(inicio, flowParams)
                    } else {
                        Logger2.log("[定期購入] プラン変更のフロー起動")

                        // With a token already stored, only the yearly choice (monto true) may
                        // launch a plan change. The monthly choice shows an upgrade error message.
                        if (!monto) {
                            val mensaje =
                                inicio.getString(R.string.msg_subscription_upgrade_error)
                            showSimpleMessage(inicio, mensaje)
                        } else {
                            // No external transaction id is ever passed, since both checks see
                            // null. So isTransactionIdNotNullOrEmpty is false, and
                            // isSkuNotNullOrEmpty equals the token being non-empty, which it
                            // always is in this branch. Neither check throws here.
                            val isSkuNotNullOrEmpty =
                                !TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(null)
                            val isTransactionIdNotNullOrEmpty = !TextUtils.isEmpty(null)

                            if (isSkuNotNullOrEmpty && isTransactionIdNotNullOrEmpty) {
                                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                            }

                            if (!isSkuNotNullOrEmpty && !isTransactionIdNotNullOrEmpty) {
                                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                            }

                            // The old purchase token ties the new purchase to the existing
                            // subscription. CHARGE_FULL_PRICE replaces the old subscription and
                            // bills the full price of the new plan.
                            val baseBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchaseToken)
                                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)

                            billingFlowParams.setSubscriptionUpdateParams(
                                baseBuilder
                                    .build(),
                            )
                            var tmp6 = billingFlowParams.build()
                            inicio.getBillingClient().launchBillingFlow(inicio, tmp6)
                        }
                    }
                }
            }
        }
    }
}
