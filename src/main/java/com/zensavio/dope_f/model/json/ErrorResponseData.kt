package com.zensavio.dope_f.model.json

import serialization.JsonField

/**
 * Every field is nullable and defaults to null, so a partial error body still maps.
 */
data class ErrorResponseData(
    @field:JsonField("status_code")
    var statusCode: Int? = null,

    @field:JsonField("message")
    var message: String? = null,

    @field:JsonField("master_version_id")
    var masterVersionId: String? = null,

    @field:JsonField("post_token")
    var postToken: String? = null
)
