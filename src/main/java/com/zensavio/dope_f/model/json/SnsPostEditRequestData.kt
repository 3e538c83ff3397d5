package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Both fields are non-null; there is no user id here.
 */
data class SnsPostEditRequestData(
    @field:i_2(name = "sns_id")
    var snsId: String,
    @field:i_2(name = "message")
    var message: String
)
