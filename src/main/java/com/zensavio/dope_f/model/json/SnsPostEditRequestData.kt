/*
 * JSON body with sns_id and message, without the login_user_id that SnsEditRequestData sends.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SnsPostEditRequestData(
    @field:Json(name = "sns_id")
    var snsId: String,
    @field:Json(name = "message")
    var message: String
)
