/*
 * JSON body carrying login_user_id and sns_id, both required and non-null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SnsDeleteRequestData(
    @field:Json(name = "login_user_id")
    var loginUserId: Long,
    @field:Json(name = "sns_id")
    var snsId: String
)
