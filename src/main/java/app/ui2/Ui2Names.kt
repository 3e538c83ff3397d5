package app.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import app.databinding.DrawerProfileBinding
import app.databinding.MainActivityBinding2
import app.databinding.MainDrawerBinding
import app.databinding.PurchaseStatusCardBinding
import app.date.BadgeUtils
import com.zensavio.dope_f.constant.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The handlers of this package under the names their callers use.
typealias HeaderClickListener = DrawerClickListener2
typealias PositiveButtonAction = StoreLinkFunction
typealias DialogButtonAction = DismissListener

/** Records that the information page has been opened, so its badge clears. */
fun saveInformationOpenTime() {
    BadgeUtils.saveOpenTime(Constants.NotificationBadgeType.INFORMATION)
}

/** A fragment whose layout has a drawer, with the two actions of its drawer header. */
abstract class BaseFragment : Fragment() {
    abstract val binding: ViewDataBinding

    open fun onPrimaryClick() {}

    open fun onSecondaryClick() {}
}

fun InformationBaseActivity.getBinding(): MainActivityBinding2 = binding

// The drawer bindings' logged-in flag (the generated name is drawerOpen).
var MainActivityBinding2.isDrawerOpen: Boolean
    get() = drawerOpen
    set(value) = setDrawerOpen(value)

// The drawer header's buttons as the information screen names them.
val PurchaseStatusCardBinding.profileButton: View get() = loginButton
val PurchaseStatusCardBinding.settingsButton: View get() = logoutButton
val PurchaseStatusCardBinding.closeButton: View get() = editProfileButton

// The view models of the SNS screens under the getter names the report actions call.
fun app.ui.support.SearchFragment.getTimeLineViewModel() = viewModel
fun app.ui.support.TimeLineFragment.getTimeLineViewModel() = viewModel
fun app.ui.support.SearchResultFragment.getSearchResultViewModel() = timeLineViewModel
fun app.ui.support.SnsBaseFragment.getSnsViewModel() = snsViewModel

typealias SubscriptionDialogAction = SubscriptionDialogClick

/** The boxed result of a subscription registration or restore call. */
typealias ApiResponse = Result<retrofit2.Response<com.zensavio.dope_f.model.json.SubscriptionGoogleResponseData>>

// The subscription screen's state under the names its handlers use.
val com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel.subscriptionStatus get() = termsAccepted
val com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel.subscriptionPlan get() = selectedPlan
val com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel.platformType get() = purchasedOs
val com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel.subscriptionRegistering get() = subscriptionState
// The terms checkbox's state, which the plan buttons read as purchaseResult (they act only once it is ticked).
val com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel.switchChecked get() = purchaseResult

/** One product of the subscription product list. */
typealias SubscriptionDataRes = com.zensavio.dope_f.model.json.SubscriptionProductListResponseData.SubscriptionProductResponseData
typealias ConnectionListener = PurchaseFlowListener

// The SNS screen's launcher and bound parent post under the names the post-edit action reads.
val app.ui.support.SnsBaseFragment.replyLauncher get() = replayLauncher
val app.ui.support.SnsBaseFragment.parentSnsItem get() = boundSnsItem

// The chosen plan of the subscription screen.
val com.zensavio.dope_f.ui.activities.SubscriptionActivity.isYearlySelected: Boolean
    get() = getViewModel().selectedPlan.get() == Constants.SubscriptionPlan.YEARLY.value
val com.zensavio.dope_f.ui.activities.SubscriptionActivity.selectedBasePlanIdYearly: String?
    get() = productDetails?.subscriptionOfferDetails?.firstOrNull { it.offerToken == selectedOfferTokenYearly }?.basePlanId
val com.zensavio.dope_f.ui.activities.SubscriptionActivity.selectedBasePlanIdMonthly: String?
    get() = productDetails?.subscriptionOfferDetails?.firstOrNull { it.offerToken == selectedOfferTokenMonthly }?.basePlanId

var app.databinding.MainActivityBaseBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.MainViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }
/** While loading, the drawer header does not show the member state yet. */
var app.databinding.MainActivityBaseBinding.isLoading: Boolean
    get() = !mIsDrawerOpen
    set(value) = setIsDrawerOpen(!value)

// The scan screens' views under the names the activities use.
val app.databinding.BooleanButtonBinding.btnOpenSetting get() = button
val app.databinding.QrScanBinding.textCancel get() = submitButton
val app.databinding.QrScanBinding.close get() = iconView
val app.databinding.AbstractCodeScanBinding.btnDone get() = submitButton
val app.databinding.AbstractCodeScanBinding.layoutResult get() = controlsLayout
val app.databinding.AbstractCodeScanBinding.codeInput get() = permissionBinding

/** The copy button's action: the text goes to the clipboard (DispatchLambda kind 0). */
class ActionLambda(private val kind: Int, private val target: Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        DispatchLambda(kind, target, item)()
    }
}

/** Click actions of the subscription layout. */
object ClickActions {
    /** The loading overlay takes taps so that nothing under it can be pressed. */
    val loadingOverlayClick: () -> Unit = {}
}

/** The OK button of an information dialog: the dialog closes itself, nothing else happens. */
class DialogCallback : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {}
}

/** A page of the banner pager: its drawable resource id. */
typealias CompositeItems = Int

/** The serial code screen's done button: the read code is handed on as the screen's result. */
class OCRResultCoroutine(private val activity: SerialCodeCameraActivity) {
    fun submit() = EventCallback(activity, 1).invoke(null)
}

// The scan window, in percent of the surface, as the other overlay callers draw it.
val app.databinding.BooleanButtonBinding.safeOffsetPercent: Int get() = 93
val app.databinding.BooleanButtonBinding.topBarHeight: Int get() = 45

/**
 * The restore button. With Play Billing connected, the account's subscription purchase is sent
 * to the restore API (its result reaches the screen through errorMessage); without a
 * connection, or without a purchase, the matching error is shown.
 */
class SubscriptionErrorLambda(
    private val enabled: Boolean,
    private val activity: com.zensavio.dope_f.ui.activities.SubscriptionActivity,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            SubscriptionResultHandler(activity, 7).invoke(true)
            return
        }
        val params = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
            .setProductType(com.android.billingclient.api.BillingClient.ProductType.SUBS)
            .build()
        activity.billingClient.queryPurchasesAsync(params) { _, purchases ->
            val purchase = purchases.firstOrNull()
            if (purchase == null) {
                activity.runOnUiThread { SubscriptionResultHandler(activity, 8).invoke(true) }
            } else {
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    app.coroutine.jobs.restoreSubscriptionJob(
                        activity.getViewModel(), purchase.purchaseToken, purchase.products.first()
                    )
                }
            }
        }
    }
}

/** The search result menu's report entry: SwitchLambda kind 4 with (fragment, view, 4, item). */
fun ReportSnsAction(owner: Any?, target: Any?, kind: Int, item: Any?): () -> Unit = { SwitchLambda(owner, target, kind, item)() }
