package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * userId is a non-null Int with no default, so every instance needs one.
 */
data class AuthTermOfServiceRegisterRequestData(
    @field:i_2(name = "user_id")
    var userId: Int
)
