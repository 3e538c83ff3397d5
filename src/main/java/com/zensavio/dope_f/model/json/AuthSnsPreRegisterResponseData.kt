/*
 * Moshi maps this SNS pre-registration response from snake_case keys, and all three fields accept
 * null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthSnsPreRegisterResponseData(
    @field:Json(name = "sns_code")
    var snsCode: String?,

    @field:Json(name = "temporary_token")
    var temporaryToken: String?,

    @field:Json(name = "name")
    var name: String?
) : BaseResponseData()
