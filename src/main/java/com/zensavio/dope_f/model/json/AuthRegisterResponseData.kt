package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Token and user default to null; check both before use.
 */
data class AuthRegisterResponseData(
    @i_2(name = "token")
    var token: String? = null,
    @i_2(name = "user")
    var user: RegisteredUser? = null
) : BaseResponseData()
