/*
 * Handles a successful subscription registration response. It logs the premium details, starts
 * RefreshCoroutine in a new IO scope, and closes the subscription screen. It opens the main
 * activity only when lazyHolder's value is false, and clears the registering flag last.
 */
package app.ui2

import android.content.Intent
import app.log.Logger2
import com.zensavio.dope_f.model.json.SubscriptionGoogleResponseData
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionRegisterHandler(
    private val activity: SubscriptionActivity
) : (SubscriptionGoogleResponseData?) -> Unit {
    override fun invoke(result: SubscriptionGoogleResponseData?) {
        Logger2.log("[定期購入] Dopefの登録Apiが成功")
        // Every field is read null-safely, so a null result or premiumDetail logs null values
        // instead of throwing.
        Logger2.log("[定期購入] isAutoRenewing : ${result?.premiumDetail?.isAutoRenewing}, platformType : ${result?.premiumDetail?.platformType}, expiredTime : ${result?.premiumDetail?.expiredTime}, subscriptionPlan : ${result?.premiumDetail?.subscriptionPlan}, premiumId : ${result?.premiumDetail?.premiumId}")
        // The new scope is not tied to the activity, so this coroutine keeps running after the
        // finish call below.
        CoroutineScope(Dispatchers.IO).launch(block = RefreshCoroutine(activity))
        activity.finish()
        // Read after finish, which only schedules the close, so the activity can still start the
        // main screen.
        if (!activity.lazyHolder.value)
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity_::class.java
                )
            )
        // Registration is over, as on its failures: the registering state (the loading overlay) ends.
        activity.viewModel.subscriptionRegistering.postValue(false)
    }
}
