/*
 * Moshi maps this Twitter account record, which pairs the user_id value with twitter_user_id,
 * screen name, email and the OAuth token and secret.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is a nullable String that defaults to null, so any key missing from the JSON
 * leaves that property null, and numeric ids are read as text.
 */
data class AuthTwitterUser(
    @field:Json(name = "id")
    var id: String? = null,

    @field:Json(name = "user_id")
    var userId: String? = null,

    @field:Json(name = "twitter_user_id")
    var twitterUserId: String? = null,

    @field:Json(name = "email")
    var email: String? = null,

    @field:Json(name = "name")
    var name: String? = null,

    @field:Json(name = "screen_name")
    var screenName: String? = null,

    @field:Json(name = "oauth_token")
    var oauthToken: String? = null,

    @field:Json(name = "oauth_token_secret")
    var oauthTokenSecret: String? = null,

    @field:Json(name = "temporary_token")
    var temporaryToken: String? = null,

    @field:Json(name = "deleted_at")
    var deletedAt: String? = null,

    @field:Json(name = "created_at")
    var createdAt: String? = null,

    @field:Json(name = "updated_at")
    var updatedAt: String? = null
)
