package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Both fields are nullable and default to null, so readers must null-check them.
 */
data class PostSnsResponseDataItem(
    @JsonName(name = "sns_id")
    var snsId: String? = null,
    @JsonName(name = "sns_url")
    var snsUrl: String? = null,
)
