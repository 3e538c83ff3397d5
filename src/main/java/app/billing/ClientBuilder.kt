package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/** Builds the Play Billing client of a purchase screen. */
class ClientBuilder(private val context: Context) {
    /** Receives the purchases of the built client. */
    var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    private var pendingPurchases = false

    /** Lets the client take pending (not yet paid) purchases, which Play Billing requires. */
    fun configure() {
        pendingPurchases = true
    }

    fun build(): BillingClient {
        val builder = BillingClient.newBuilder(context)
        if (pendingPurchases) builder.enablePendingPurchases()
        purchasesUpdatedListener?.let { builder.setListener(it) }
        return builder.build()
    }
}
