package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * None of the properties has a default, so all three must be passed, though each may be null.
 */
data class AuthSnsPreRegisterResponseData(
    @field:i_2(name = "sns_code")
    var snsCode: String?,

    @field:i_2(name = "temporary_token")
    var temporaryToken: String?,

    @field:i_2(name = "name")
    var name: String?
) : BaseResponseData()
