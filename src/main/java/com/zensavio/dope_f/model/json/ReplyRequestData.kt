package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Only images may be null; the other properties have no defaults.
 */
data class ReplyRequestData(
    @field:i_2(name = "login_user_id")       var loginUserId: Long,
    @field:i_2(name = "comment_id")          var commentId: String,
    @field:i_2(name = "message")             var message: String,
    @field:i_2(name = "images")              var images: List<String>?,
)
