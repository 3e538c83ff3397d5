/*
 * Pairs a hashtag with its post count, both null when absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class HashtagResponseData(
    @field:Json(name = "hashtag")
    var hashtag: String? = null,
    @field:Json(name = "post_count")
    var postCount: Int? = null
)
