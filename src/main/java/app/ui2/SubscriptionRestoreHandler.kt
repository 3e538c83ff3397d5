/*
 * Handles a successful subscription restore response. It logs the premium details and then shows a
 * confirmation with the restore success message and showNegative false. Clicking it goes through
 * SubscriptionDialogClick kind 2, which finishes the screen and opens the main activity.
 */
package app.ui2

import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.SubscriptionGoogleResponseData
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.date.showConfirmDialog

class SubscriptionRestoreHandler(
    private val activity: SubscriptionActivity
) : (SubscriptionGoogleResponseData?) -> Unit {
    override fun invoke(result: SubscriptionGoogleResponseData?) {
        Logger2.log("[定期購入] Dopefの復元Apiが成功")
        Logger2.log("[定期購入] isAutoRenewing : ${result?.premiumDetail?.isAutoRenewing}, platformType : ${result?.premiumDetail?.platformType}, expiredTime : ${result?.premiumDetail?.expiredTime}, subscriptionPlan : ${result?.premiumDetail?.subscriptionPlan}, premiumId : ${result?.premiumDetail?.premiumId}")
        // The click listener is the only path that leaves this screen after a restore; this
        // handler itself does not finish the activity.
        showConfirmDialog(
            activity,
            message = DopefApplication.instance.getString(R.string.msg_restore_success),
            listener = SubscriptionDialogClick(activity, 2),
            showNegative = false
        )
        // Starts right after the dialog is shown, without waiting for a click. It runs in a new IO
        // scope that the activity's lifecycle does not cancel.
        CoroutineScope(Dispatchers.IO).launch(block = SubscriptionRefreshJob(activity))
    }
}
