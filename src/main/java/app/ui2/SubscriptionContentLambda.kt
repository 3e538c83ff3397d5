package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData.SubscriptionProductResponseData
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

/**
 * The subscription screen's list: one registration button per plan on sale for Android, the
 * restore button, then the terms of service. A plan is current when the profile's premium plan
 * names it, and its tap tells in which store (iOS or Google Play) the membership was bought; every
 * plan is unavailable while Google Play billing has failed, and busy while a stored purchase is not
 * yet on the profile.
 */
class SubscriptionContentLambda(
    private val products: State<Any?>,
    private val activity: SubscriptionActivity,
    private val billingFailed: State<Any?>,
    private val loading: State<Any?>,
    private val profile: State<Any?>,
    private val purchaseToken: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val plans = products.value as List<SubscriptionProductResponseData>? ?: emptyList()
        val premium = (profile.value as? ProfileResponseData)?.premiumDetail
        val currentPlan = premium?.subscriptionPlan
        val boughtOnIos = premium?.platformType == Constants.PurchasedOs.IOS.value
        val processing = loading.value == true || (purchaseToken.isNotEmpty() && currentPlan == null)
        scope.items(plans.size) { index ->
            val plan = plans[index]
            SubscriptionContentWrapper(
                activity,
                plan.productName.orEmpty(),
                plan.price?.toString().orEmpty(),
                plan.subscriptionPlan == currentPlan,
                boughtOnIos,
                processing,
                plan.subscriptionPlan == Constants.SubscriptionPlan.YEARLY.value,
                billingFailed.value == true,
            )
        }
        // The restore button works while Google Play billing is up.
        scope.item { SubscriptionLayoutRecompose(activity, billingFailed.value != true, 0)() }
        scope.item { SpecifiedCommerceLink(activity)(this) }
    }
}
