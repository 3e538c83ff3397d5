package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every field is non-null; message must be supplied even when unchanged.
 */
data class SnsEditRequestData(
    @field:i_2(name = "login_user_id")
    var loginUserId: Long,
    @field:i_2(name = "sns_id")
    var snsId: String,
    @field:i_2(name = "message")
    var message: String
)
