package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property, ids included, is a nullable String defaulting to null. As a data class, its
 * generated toString and equals include both oauth tokens and temporaryToken.
 */
data class AuthTwitterUser(
    @field:i_2(name = "id")
    var id: String? = null,

    @field:i_2(name = "user_id")
    var userId: String? = null,

    @field:i_2(name = "twitter_user_id")
    var twitterUserId: String? = null,

    @field:i_2(name = "email")
    var email: String? = null,

    @field:i_2(name = "name")
    var name: String? = null,

    @field:i_2(name = "screen_name")
    var screenName: String? = null,

    @field:i_2(name = "oauth_token")
    var oauthToken: String? = null,

    @field:i_2(name = "oauth_token_secret")
    var oauthTokenSecret: String? = null,

    @field:i_2(name = "temporary_token")
    var temporaryToken: String? = null,

    @field:i_2(name = "deleted_at")
    var deletedAt: String? = null,

    @field:i_2(name = "created_at")
    var createdAt: String? = null,

    @field:i_2(name = "updated_at")
    var updatedAt: String? = null
)
