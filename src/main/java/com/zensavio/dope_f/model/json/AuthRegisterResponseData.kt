/*
 * Registration response adding a token and RegisteredUser, each null when absent, to
 * BaseResponseData.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthRegisterResponseData(
    @Json(name = "token")
    var token: String? = null,
    @Json(name = "user")
    var user: RegisteredUser? = null
) : BaseResponseData()
