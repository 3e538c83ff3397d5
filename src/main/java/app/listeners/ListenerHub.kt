package app.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.log.Logger2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Small stateless listeners, chosen by [kind]:
 * 9 pads a screen's root by the system bars, 10 pads a drawer's NavigationView by them,
 * 11 and 14 log the subscription purchase history, 16 leaves a pager's tabs without text
 * (the tabs are page dots).
 */
class ListenerHub(private val kind: Int) :
    OnApplyWindowInsetsListener,
    PurchaseHistoryResponseListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        return when (kind) {
            10 -> {
                v.setPadding(v.paddingLeft, bars.top, v.paddingRight, bars.bottom)
                insets
            }
            else -> {
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, records: MutableList<PurchaseHistoryRecord>?) {
        Logger2.log("[定期購入]購入履歴 (kind $kind) responseCode: ${billingResult.responseCode} records: ${records?.size ?: 0}")
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
