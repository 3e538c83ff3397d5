package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Property purchaseToken is tagged with name "token", not its own name.
 */
data class SubscriptionGoogleRequestData(
    @field:i_2(name = "token")
    var purchaseToken: String,
    @field:i_2(name = "product_id")
    var productId: String
)
