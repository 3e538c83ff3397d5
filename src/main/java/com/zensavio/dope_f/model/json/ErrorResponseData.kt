package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a partial error body still maps.
 */
data class ErrorResponseData(
    @field:Json("status_code")
    var statusCode: Int? = null,

    @field:Json("message")
    var message: String? = null,

    @field:Json("master_version_id")
    var masterVersionId: String? = null,

    @field:Json("post_token")
    var postToken: String? = null
)
