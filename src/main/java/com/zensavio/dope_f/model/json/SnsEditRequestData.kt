/*
 * JSON body with login_user_id, sns_id and the new message text; all three fields are non-null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SnsEditRequestData(
    @field:Json(name = "login_user_id")
    var loginUserId: Long,
    @field:Json(name = "sns_id")
    var snsId: String,
    @field:Json(name = "message")
    var message: String
)
