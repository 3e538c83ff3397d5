package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * images has no default, so callers must pass it, even when it is null.
 */
data class CommentRequestData(
    @field:JsonName(name = "login_user_id")
    var loginUserId: Long,
    @field:JsonName(name = "sns_id")
    var snsId: String,
    @field:JsonName(name = "message")
    var message: String,
    @field:JsonName(name = "images")
    var images: List<String>?
)
