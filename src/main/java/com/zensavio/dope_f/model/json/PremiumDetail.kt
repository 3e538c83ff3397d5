package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Every field may be null, and expiredTime is kept as an unparsed String.
 */
data class PremiumDetail(
    @JsonName(name = "platform_type")
    var platformType: String? = null,

    @JsonName(name = "is_auto_renewing")
    var isAutoRenewing: Boolean? = null,

    @JsonName(name = "expired_time")
    var expiredTime: String? = null,

    @JsonName(name = "premium_id")
    var premiumId: Int? = null,

    @JsonName(name = "subscription_plan")
    var subscriptionPlan: String? = null

)
