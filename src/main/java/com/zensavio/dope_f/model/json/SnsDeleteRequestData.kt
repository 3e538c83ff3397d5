package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Both fields are non-null, so callers must supply both ids.
 */
data class SnsDeleteRequestData(
    @field:i_2(name = "login_user_id")
    var loginUserId: Long,
    @field:i_2(name = "sns_id")
    var snsId: String
)
