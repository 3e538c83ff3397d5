/*
 * JSON body carrying only sns_id, without the login_user_id that SnsDeleteRequestData sends.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SnsPostDeleteRequestData(
    @field:Json(name = "sns_id")
    var snsId: String
)
