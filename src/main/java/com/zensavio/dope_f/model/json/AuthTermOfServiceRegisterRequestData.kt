/*
 * Request body that sends only a numeric user id as user_id.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthTermOfServiceRegisterRequestData(
    @Json(name = "user_id")
    var userId: Int
)
