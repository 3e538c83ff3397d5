package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Both fields default to null, so callers must handle either one being absent.
 */
data class HashtagResponseData(
    @field:JsonName(name = "hashtag")
    var hashtag: String? = null,
    @field:JsonName(name = "post_count")
    var postCount: Int? = null
)
