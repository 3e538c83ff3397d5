/*
 * Two required strings, serialized by Moshi under the keys access_token and user_id.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthFacebookLoginRequestData(
    @field:Json(name = "access_token")
    var accessToken: String,
    @field:Json(name = "user_id")
    var userId: String
)
