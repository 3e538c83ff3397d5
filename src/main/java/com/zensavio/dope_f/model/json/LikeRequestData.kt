package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * snsId is required: it is non-null and has no default, unlike the response types.
 */
data class LikeRequestData(
    @field:JsonName(name = "sns_id")
    var snsId: String,
)
