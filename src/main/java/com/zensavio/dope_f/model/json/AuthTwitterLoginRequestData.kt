/*
 * Login request body whose two OAuth token strings and user id are non-null and must all be
 * supplied.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthTwitterLoginRequestData(
    @field:Json(name = "oauth_token")
    var oauthToken: String,

    @field:Json(name = "oauth_token_secret")
    var oauthTokenSecret: String,

    @field:Json(name = "user_id")
    var userId: String
)
