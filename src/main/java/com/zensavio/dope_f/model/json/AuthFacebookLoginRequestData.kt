package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Both fields are required, sent as "access_token" and "user_id".
 */
data class AuthFacebookLoginRequestData(
    @field:JsonName(name = "access_token")
    var accessToken: String,
    @field:JsonName(name = "user_id")
    var userId: String
)
