/*
 * Holds an error reply decoded by Gson, mapping snake_case JSON keys onto nullable fields that
 * default to null.
 */
package com.zensavio.dope_f.model.json

import com.google.gson.annotations.SerializedName

data class ErrorResponseData(
    @field:SerializedName("status_code")
    var statusCode: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("master_version_id")
    var masterVersionId: String? = null,

    @field:SerializedName("post_token")
    var postToken: String? = null
)
