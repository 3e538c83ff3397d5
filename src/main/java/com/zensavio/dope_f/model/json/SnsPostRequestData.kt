package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * imageBase64List is the only nullable field; the others must be supplied.
 */
data class SnsPostRequestData(
    @field:i_2(name = "login_user_id")
    var loginUserId: Long,
    @field:i_2(name = "message")
    var message: String,
    @field:i_2(name = "images")
    var imageBase64List: List<String>?,
    @field:i_2(name = "is_premium_only")
    var isPremiumOnly: Boolean
)
