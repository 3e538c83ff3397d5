/*
 * Request body posting a comment message on an SNS entry; images must be passed but may be null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class CommentRequestData(
    @field:Json(name = "login_user_id")
    var loginUserId: Long,
    @field:Json(name = "sns_id")
    var snsId: String,
    @field:Json(name = "message")
    var message: String,
    @field:Json(name = "images")
    var images: List<String>?
)
