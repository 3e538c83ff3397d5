/*
 * Moshi maps the id and URL of one SNS post.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class PostSnsResponseDataItem(
    @Json(name = "sns_id")
    var snsId: String? = null,
    @Json(name = "sns_url")
    var snsUrl: String? = null,
)
