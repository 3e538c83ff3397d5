/*
 * Describes the JSON body of a reply to a comment, with Moshi mapping each property to its
 * snake_case key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Only images may be null, and no property has a default value.
 */
data class ReplyRequestData(
    @field:Json(name = "login_user_id")       var loginUserId: Long,
    @field:Json(name = "comment_id")          var commentId: String,
    @field:Json(name = "message")             var message: String,
    @field:Json(name = "images")              var images: List<String>?,
)
