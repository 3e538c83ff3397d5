package app.ui2

import com.android.billingclient.api.BillingClient

/** The billing client, as the purchase actions read it. */
fun BaseComposeActivity.getBillingClient(): BillingClient = billingClient
