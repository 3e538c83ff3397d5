/*
 * Routes several Android and billing callbacks through one class: each callback casts `target` to
 * the type it needs, and `kind` picks a branch only in onConfigureTab and
 * onQueryPurchasesResponse. The other callbacks ignore `kind`. A `target` of the wrong type throws
 * ClassCastException when the callback fires, not when the adapter is built. Purchase-query
 * results update membership state in a view model and start saving or clearing purchase tokens on
 * the IO dispatcher.
 */
package app.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.info.clearPurchaseToken
import app.info.savePurchaseToken
import app.log.Logger2
import shop.PurchaseTokenReset
import shop.PurchaseTokenSave
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One callback class shared by many listeners; [kind] picks the behaviour where a listener has several. */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>,
  PurchasesResponseListener,
  TabLayoutMediator.TabConfigurationStrategy,
  FragmentResultListener,
  NavigationBarView.OnItemSelectedListener {

    /**
     * Each tab takes its label from the element at the same index in `target`, so `target` must
     * hold at least as many entries as there are pages.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val args = (target as Array<Constants.MissionType>)
                tab.text = args[position].title
            }
            // The tab whose cellLabel matches the fixed campaign label shows the two-line text
            // "CAMPAIGN/\nCOLLABO". Every other tab shows its own tabLabel.
            11 -> {
                val args = target as List<MasterData>
                tab.text = if (args[position].cellLabel == "キャンペーン") "CAMPAIGN/\nCOLLABO" else args[position].tabLabel
            }
            else -> {
                val args = (target as Array<Constants.PointHistoryType>)
                tab.text = args[position].title
            }
        }
    }

    /**
     * The result code is never read, so only the presence of data matters. When no Intent comes
     * back, neither updatedMessage nor the send job is touched.
     */
    override fun onActivityResult(output: Any?) {
        val result = (output as ActivityResult)
        val args = target as TimeLineFragment
        val intent: Intent? = result.data
        if (intent != null) {
            val message: String? = intent.getStringExtra("MESSAGE")
            // A missing MESSAGE extra leaves updatedMessage unchanged, but the send job below
            // still runs.
            message?.let { args.updatedMessage = it }
            val lifecycleOwner = args.viewLifecycleOwner
            // The job is tied to the fragment's view lifecycle, so it is cancelled when that view
            // is destroyed.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { timeLineSendJob(args) }
        }
    }

    /**
     * Request key and bundle are passed unchanged to the function held in `target`.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as Function2<String, Bundle, Unit>).invoke(requestKey, result)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(menuItem, (target as NavController))

    /**
     * Membership is decided only by whether `list` is empty; billingResult is never checked. Only
     * the first purchase's token is logged, but the whole list is saved.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        when (kind) {
            1 -> {
                val args = target as InformationFragment_
                if (list.isEmpty()) {
                    Logger2.log("[定期購入]GooglePlayからの購入情報なし（会員ステータス：Normal member）")
                    // This detached scope lets the clear outlive the fragment. The postValue below
                    // runs at once, so observers may see the new state before the token work
                    // finishes.
                    CoroutineScope(Dispatchers.IO).launch { args.clearPurchaseToken() }
                    args.viewModel.newsDetail.postValue(false)
                } else {
                    Logger2.log("[定期購入]GooglePlayからの購入情報あり（会員ステータス：Premium member）purchaseToken = ${list[0].purchaseToken}")
                    CoroutineScope(Dispatchers.IO).launch { args.savePurchaseToken(list) }
                    args.viewModel.newsDetail.postValue(true)
                }
            }
            else -> {
                val args = target as ShopFragment_
                if (list.isEmpty()) {
                    Logger2.log("[定期購入]GooglePlayからの購入情報なし（会員ステータス：Normal member）")
                    CoroutineScope(Dispatchers.IO).launch { PurchaseTokenReset().invoke() }
                    args.getViewModel().isPremiumMember.postValue(false)
                } else {
                    Logger2.log("[定期購入]GooglePlayからの購入情報あり（会員ステータス：Premium member）purchaseToken = ${list[0].purchaseToken}")
                    CoroutineScope(Dispatchers.IO).launch { PurchaseTokenSave(list).invoke() }
                    args.getViewModel().isPremiumMember.postValue(true)
                }
            }
        }
    }


}
