package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * All properties are nullable and default to null, so a no-argument instance is possible.
 */
data class RegisteredUser (
    @field:i_2(name = "id") var id: Int? = null,
    @field:i_2(name = "nickname") var nickname: String? = null,
    @field:i_2(name = "email") var email: String? = null,
    @field:i_2(name = "email_verified_at") var emailVerifiedAt: String? = null,
    @field:i_2(name = "facebook_user") var facebookUser: FacebookUser? = null,
    @field:i_2(name = "twitter_user") var twitterUser: TwitterUser? = null
)
