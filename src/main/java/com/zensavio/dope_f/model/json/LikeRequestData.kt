/*
 * Request body with one required, non-null sns_id for a like.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class LikeRequestData(
    @field:Json(name = "sns_id")
    var snsId: String,
)
