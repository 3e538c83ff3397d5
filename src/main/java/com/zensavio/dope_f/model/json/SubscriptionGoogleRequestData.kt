/*
 * JSON body that sends the purchase token under the key token, alongside product_id.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SubscriptionGoogleRequestData(
    @field:Json(name = "token")
    var purchaseToken: String,
    @field:Json(name = "product_id")
    var productId: String
)
