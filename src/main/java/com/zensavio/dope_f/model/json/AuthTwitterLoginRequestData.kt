package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * All three values are required and non-null; userId is a String here, not an Int.
 */
data class AuthTwitterLoginRequestData(
    @field:i_2(name = "oauth_token")
    var oauthToken: String,

    @field:i_2(name = "oauth_token_secret")
    var oauthTokenSecret: String,

    @field:i_2(name = "user_id")
    var userId: String
)
