/*
 * After a purchase, stores its token in the preferences store. It then sets the view model title
 * to the yearly or monthly base plan id, matching isYearlySelected. Finally it reloads data with
 * true, unlike the refresh job, which passes false.
 */
package app.ui2

import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class PurchaseTokenSaver(
    private val purchase: Purchase,
    private val activity: SubscriptionActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, purchase.purchaseToken)
        activity.viewModel.title.set(if (activity.isYearlySelected) activity.selectedBasePlanIdYearly else activity.selectedBasePlanIdMonthly)
        activity.viewModel.loadData(true)
    }
}
