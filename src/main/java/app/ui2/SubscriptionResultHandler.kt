/*
 * One callback class covers each subscription-screen result; branch picks how the untyped argument
 * is cast and handled. Branch 0 copies profile subscription fields into the view model and saves
 * the profile on an IO coroutine. Branches 3 and 6 unpack a register or restore ApiResponse,
 * sending failures to branches 1–2 or 4–5, which log and show a confirm dialog. Branch 7 and every
 * other value expect a Boolean and show a dialog only when it is true.
 */
package app.ui2

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.log.Logger2
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult

class SubscriptionResultHandler(
    private val activity: SubscriptionActivity,
    private val branch: Int
) : (Any) -> Unit {
    /**
     * If branch and argument type disagree, the cast fails with ClassCastException.
     */
    override fun invoke(p1: Any) {
        with(activity) {
            when (branch) {
                0 -> {
                    p1 as ProfileResponseData
                    Logger2.log("[定期購入]profile/meの購入情報  profileData.subscriptionStatus（0：無効, 1：有効） : ${p1.subscriptionStatus}")
                    Logger2.log("[定期購入]profile/meの購入情報  profileData.premiumDetail?.subscriptionPlan（年間か月間か）: ${p1.premiumDetail?.subscriptionPlan}")
                    Logger2.log("[定期購入]LPでのprofile/meの購入情報  profileData.premiumDetail: ${p1.premiumDetail}")
                    // Only a status of 1 counts as active; 0 or any other value stores false.
                    viewModel.subscriptionStatus.set(p1.subscriptionStatus == 1)
                    viewModel.subscriptionPlan.set(p1.premiumDetail?.subscriptionPlan)
                    viewModel.platformType.set(p1.premiumDetail?.platformType)
                    // A new scope on Dispatchers.IO runs the save off the calling thread; nothing
                    // here waits for it.
                    CoroutineScope(Dispatchers.IO).launch { saveSubscriptionStatus(p1) }
                }

                1 -> {
                    p1 as ApiErrorResult
                    Logger2.log("[定期購入]Dopefの登録Apiが失敗: ${p1.response}")
                    // The registering flag is set back to false before the dialog appears; each
                    // dialog gets its own action index.
                    viewModel.subscriptionRegistering.postValue(false)
                    showConfirmDialog(
                        this, message = getString(R.string.msg_subscription_registration_failed), listener = SubscriptionDialogAction(this, 0))
                }

                2 -> {
                    p1 as ApiError
                    Logger2.log("[定期購入]Dopefの登録Apiが通信エラー: $p1")
                    viewModel.subscriptionRegistering.postValue(false)
                    showConfirmDialog(
                        this, message = getString(R.string.msg_subscription_registration_failed), listener = SubscriptionDialogAction(this, 1))
                }

                3 -> {
                    p1 as ApiResponse
                    // On success this calls SubscriptionRegisterHandler. A failed result goes to
                    // branch 1 and a communication error to branch 2. The last lambda does
                    // nothing.
                    p1.handleApiResult(
                        SubscriptionRegisterHandler(this),
                        SubscriptionResultHandler(this, 1),
                        SubscriptionResultHandler(this, 2),
                        { }
                    )
                }

                4 -> {
                    p1 as ApiErrorResult
                    Logger2.log("[定期購入] Dopefの復元Apiが失敗: ${p1.response.raw().message}")
                    // A fixed message is used when the error body carries no message.
                    showConfirmDialog(this, message = p1.errorData?.message ?: "復元に失敗しました", listener = SubscriptionDialogAction(this, 3))
                }

                5 -> {
                    p1 as ApiError
                    Logger2.log("[定期購入] Dopefの復元Apiが通信エラー: $p1")
                    showConfirmDialog(this, message = p1.getUserMessage(), listener = SubscriptionDialogAction(this, 4))
                }

                6 -> {
                    p1 as ApiResponse
                    // Same routing as branch 3, but success goes to SubscriptionRestoreHandler and
                    // errors to branches 4 and 5.
                    p1.handleApiResult(
                        SubscriptionRestoreHandler(this),
                        SubscriptionResultHandler(this, 4),
                        SubscriptionResultHandler(this, 5),
                        { }
                    )
                }

                7 -> {
                    p1 as Boolean
                    if (p1) {
                        showConfirmDialog(this, message = "GooglePlayストアから商品情報が取得できませんでした", listener = SubscriptionDialogAction(this, 5))
                    }
                }

                else -> {
                    p1 as Boolean
                    if (p1) {
                        showConfirmDialog(this, message = getString(R.string.msg_subscription_google_account_nothing_error), listener = SubscriptionDialogAction(this, 6))
                    }
                }

            }
        }
    }
}
