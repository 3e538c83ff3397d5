/*
 * Describes a premium subscription (platform, plan, auto-renewal flag, expiry and id), mapped from
 * snake_case JSON keys.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * The expiry stays a raw string, and nothing here parses it as a date.
 */
data class PremiumDetail(
    @Json(name = "platform_type")
    var platformType: String? = null,

    @Json(name = "is_auto_renewing")
    var isAutoRenewing: Boolean? = null,

    @Json(name = "expired_time")
    var expiredTime: String? = null,

    @Json(name = "premium_id")
    var premiumId: Int? = null,

    @Json(name = "subscription_plan")
    var subscriptionPlan: String? = null

)
