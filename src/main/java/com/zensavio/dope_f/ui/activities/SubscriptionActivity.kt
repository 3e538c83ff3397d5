/*
 * Runs the subscription purchase screen: onCreate resets view model flags, sets the Compose
 * content, starts loading products on an IO coroutine and attaches LiveData observers. The
 * composable methods read view model LiveData through observeAsState and pass those states to
 * content lambdas that draw the plan list, buttons and terms row. Play Billing reports purchase
 * outcomes to onPurchasesUpdated, which either shows a single error or cancel message or, for each
 * successful purchase, sets the subscription state and launches a registration job with the token
 * and product id. All view model access goes through getViewModel, which resolves a lazily created
 * SubscriptionViewModel.
 */
package com.zensavio.dope_f.ui.activities

import app.flow.ComposeActionLambda
import app.ui2.BaseComposeActivity
import app.ui2.LiveDataObserver
import app.coroutine.jobs.postRegistrationSubscriptionJob
import app.ui2.loadPurchaseToken
import app.ui2.RestorationButtonContent
import app.ui2.SubscriptionResultHandler as SingleChoiceClickListener
import app.ui2.SubscriptionActivityLambda
import app.ui2.SubscriptionConstraintLayout
import app.ui2.SubscriptionContentLambda
import app.ui2.SubscriptionFactoryLambda
import app.ui2.SubscriptionListLambda
import app.ui2.loadSubscriptionProducts
import app.ui2.SubscriptionRegistrationButtonContent
import android.os.Bundle
import app.ui2.dpToSp
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener as DialogButtonAction
import com.android.billingclient.api.Purchase
import androidx.lifecycle.ViewModelStore
import com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel
import com.zensavio.paradoxtribe.R
import app.callbacks.CallbackDispatcher
import app.log.Logger2
import app.date.showSimpleMessage
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Implements PurchasesUpdatedListener (imported as DialogButtonAction), so the activity itself
 * receives the billing callbacks.
 */
class SubscriptionActivity : BaseComposeActivity(), DialogButtonAction {
    var purchaseFlagUnused = false
    /**
     * Set once a purchase error or cancel message has been shown; while it is true, later failed
     * callbacks return without showing another message or finishing.
     */
    var messageShown = false
    var purchases: List<Any>? = null
    var productDetails: com.android.billingclient.api.ProductDetails? = null
    var selectedOfferTokenMonthly: String? = null
    var selectedOfferTokenYearly: String? = null
    /**
     * Creates SubscriptionViewModel on first access from the store, factory and creation-extras
     * producers built on this activity, and returns the same instance after that.
     */
    val viewModelLazy = ViewModelLazy(
        SubscriptionViewModel::class,
        SubscriptionActivityLambda(this, 4) as () -> ViewModelStore,
        SubscriptionFactoryLambda(this),
        SubscriptionActivityLambda(this, 5) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )
    val lazyHolder = lazy(SubscriptionActivityLambda(this, 3) as () -> Boolean)

    init {
        ArrayList<Any>()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val logMessagePrefix = "[定期購入]"
        Logger2.log("${logMessagePrefix}課金状態が更新 billingResult.responseCode:${billingResult.responseCode}, billingResult.debugMessage:${billingResult.debugMessage}")
        // A non-OK code, a null list or an empty list all count as failure; for example
        // responseCode 0 with an empty list lands here and, since it is not 1, is shown as a
        // purchase error.
        if (billingResult.responseCode != 0 || list == null || list.isEmpty()) {
            // Play Billing uses 1 for USER_CANCELED, so only a cancel gets the cancel message and
            // the screen stays open; every other failure code closes the activity after the error
            // message.
            if (billingResult.responseCode != 1) {
                if (!this.messageShown && !this.isFinishing) {
                    showSimpleMessage(this, getString(R.string.msg_purchase_error))
                    this.messageShown = true
                    finish()
                    return
                }
                return
            } else if (!this.messageShown && !this.isFinishing) {
                showSimpleMessage(this, getString(R.string.msg_subscription_cancel))
                this.messageShown = true
                return
            } else {
                return
            }
        }
        // Each purchase is registered separately, so a list of two purchases launches two
        // registration jobs.
        list.forEach { purchase ->
            val logSuccessPrefix = "[定期購入処理後のリスナー検知] "
            Logger2.log("${logSuccessPrefix}購入成功  \u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013\u3013")
            Logger2.log("${logSuccessPrefix}購入成功  purchaseToken : ${purchase.purchaseToken}")
            Logger2.log("${logSuccessPrefix}購入成功  purchaseState : ${purchase.purchaseState}")
            Logger2.log("${logSuccessPrefix}購入成功  purchaseTime : ${purchase.purchaseTime}")
            val orderId = purchase.orderId
            Logger2.log("${logSuccessPrefix}購入成功  orderId : $orderId")
            Logger2.log("${logSuccessPrefix}購入成功  quantity : ${purchase.quantity}")
            Logger2.log("${logSuccessPrefix}購入成功  packageName : ${purchase.packageName}")
            Logger2.log("${logSuccessPrefix}購入成功  developerPayload : ${purchase.developerPayload}")
            Logger2.log("${logSuccessPrefix}購入成功  originalJson : ${purchase.originalJson}")
            Logger2.log("${logSuccessPrefix}購入成功  isAcknowledged : ${purchase.isAcknowledged}")
            Logger2.log("${logSuccessPrefix}購入成功  isAutoRenewing : ${purchase.isAutoRenewing}")

            // The last product of the purchase is the one that is registered
            var sku = ""
            // With an empty products list the loop never runs and sku keeps its initial value.
            for (s in purchase.products) {
                sku = s
            }
            // Only unacknowledged purchases are checked; the exception propagates out of forEach,
            // so later purchases in the same list are skipped.
            if (!purchase.isAcknowledged) {
                if (purchase.purchaseToken == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
            }
            // postValue works from the billing callback thread; MainLayout observes this true
            // value, which is posted before the registration request starts.
            getViewModel().subscriptionState.postValue(true)
            Logger2.log("${logMessagePrefix}]Dopeのサブスク登録APIをリクエスト  req param it.purchaseToken : ${purchase.purchaseToken}  productId : ${sku}")
            // The job runs in a new IO scope that is not tied to the activity lifecycle, so it
            // continues even after the activity finishes.
            CoroutineScope(Dispatchers.IO).launch { postRegistrationSubscriptionJob(getViewModel(), purchase.purchaseToken, sku) }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Reset to false on every creation; postValue delivers the values on the main thread after
        // onCreate returns, and purchaseResult false keeps the registration buttons dimmed.
        getViewModel().subscriptionState.postValue(false)
        getViewModel().purchaseResult.postValue(false)
        getViewModel().loadingLiveData.postValue(false)
        setContent {
            ComposeActionLambda(this, 2).Content()
        }
        // Loading runs on an IO coroutine, so onCreate returns without waiting for products.
        CoroutineScope(Dispatchers.IO).launch { loadSubscriptionProducts(this@SubscriptionActivity) }
        // Each LiveData gets its own handler, and because this activity is the lifecycle owner,
        // delivery stops when the activity is destroyed.
        getViewModel().messageLiveData.observe(this, LiveDataObserver(SubscriptionListLambda(this), 1))
        getViewModel().eventLiveData.observe(this, LiveDataObserver(SingleChoiceClickListener(this, 0), 1))
        getViewModel().resultLiveData.observe(this, LiveDataObserver(SingleChoiceClickListener(this, 3), 1))
        getViewModel().errorMessage.observe(this, LiveDataObserver(SingleChoiceClickListener(this, 6), 1))
        getViewModel().loadingLiveData.observe(this, LiveDataObserver(SingleChoiceClickListener(this, 7), 1))
        getViewModel().stateLiveData.observe(this, LiveDataObserver(SingleChoiceClickListener(this, 8), 1))
    }

    @Composable
    fun MainLayout() {
        // Recomposes whenever subscriptionState changes; onCreate sets it to false and
        // onPurchasesUpdated sets it to true.
        val state = getViewModel().subscriptionState.observeAsState()
        MaterialTheme { SubscriptionConstraintLayout(this, state)() }
    }

    @Composable
    fun RestorationButton(isConnected: Boolean) {
        // isConnected is only passed through to RestorationButtonContent together with this
        // activity.
        MaterialTheme { RestorationButtonContent(isConnected, this)() }
    }

    @Composable
    fun SubscriptionLayout() {
        val state = getViewModel().messageLiveData.observeAsState()
        val state2 = getViewModel().eventLiveData.observeAsState()
        val state3 = getViewModel().itemLiveData.observeAsState()
        val state4 = getViewModel().dataLiveData.observeAsState()
        // runBlocking holds the composing thread until loadPurchaseToken returns, and it runs
        // again on every recomposition of this function.
        val stringValue = runBlocking(EmptyCoroutineContext) { loadPurchaseToken() }
        // The four observed states and the token go to SubscriptionContentLambda, which supplies
        // the list items; the padding is 18dp on the sides and bottom and 12dp on top.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(18.dp, 12.dp, 18.dp, 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = SubscriptionContentLambda(state, this, state3, state4, state2, stringValue)
        )
    }

    @Composable
    fun SubscriptionRegistrationButton(
        leftCaption: String,
        rightCaption: String,
        isCurrentPlan: Boolean,
        isSelected: Boolean,
        isProcessing: Boolean,
        isRecommended: Boolean,
        isUnavailable: Boolean
    ) {
        val state = getViewModel().purchaseResult.observeAsState()
        // The button is dimmed while no purchase result is available or it cannot be pressed
        val contentAlpha = if (state.value == false) {
            ContentAlpha.disabled
        } else if (isCurrentPlan) {
            ContentAlpha.disabled
        } else if (isUnavailable) {
            ContentAlpha.disabled
        } else if (isProcessing) {
            ContentAlpha.disabled
        } else {
            LocalContentAlpha.current
        }
        // Layout, colors and click handling come from SubscriptionRegistrationButtonContent; this
        // method only computes the alpha and supplies the purchaseResult state.
        MaterialTheme {
            SubscriptionRegistrationButtonContent(
                contentAlpha, state, isCurrentPlan, this, isSelected, isUnavailable,
                isProcessing, isRecommended, leftCaption, rightCaption
            )
        }
    }

    @Composable
    fun SubscriptionTermsOfService() {
        // remember keeps the checkbox state across recompositions, and it starts unchecked each
        // time the row enters composition.
        val isChecked = remember { mutableStateOf(false) }
        // Taps on the two links open the terms of service (kind 1) and the privacy policy (kind 2).
        val onTermsClick: () -> Any? = SubscriptionActivityLambda(this@SubscriptionActivity, 1)
        val onPolicyClick: () -> Any? = SubscriptionActivityLambda(this@SubscriptionActivity, 2)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checked and unchecked boxes share one color; the Checkbox only shows what isChecked
            // holds, so a tap appears only if CallbackDispatcher writes the new value back.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { value -> CallbackDispatcher(4, this@SubscriptionActivity, isChecked)(value) },
                modifier = Modifier.size(13.dp).padding(5.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.setting_main_text)),
                    uncheckedColor = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.setting_main_text)),
                    checkmarkColor = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))
                )
            )
            // The four Text pieces read as one sentence agreeing to the terms of service and
            // privacy policy, and only the two underlined pieces are clickable.
            Text(
                text = "利用規約",
                modifier = Modifier
                    .clickable { onTermsClick.invoke() }
                    .padding(start = 10.dp),
                color = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.default_color)),
                fontSize = applicationContext.dpToSp(12.sp),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            Text(
                text = "、",
                color = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.background_edit_text)),
                fontSize = applicationContext.dpToSp(12.sp)
            )
            // Ellipsis with maxLines 1 keeps this link, and the trailing text below, to one line
            // each inside the row.
            Text(
                text = "プライバシーポリシー",
                modifier = Modifier.clickable { onPolicyClick.invoke() },
                color = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.default_color)),
                fontSize = applicationContext.dpToSp(12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            Text(
                text = "に同意する",
                color = Color(ContextCompat.getColor(this@SubscriptionActivity, R.color.background_edit_text)),
                fontSize = applicationContext.dpToSp(12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Every call reads viewModelLazy.value, so the first call, in onCreate, creates the view model
     * and later calls reuse it.
     */
    fun getViewModel(): SubscriptionViewModel = viewModelLazy.value
}

// Set when Google Play billing could not be set up, which makes every plan unavailable.
val SubscriptionViewModel.itemLiveData get() = billingErrorOccurred
