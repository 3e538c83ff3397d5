/*
 * Holds a registered user account read through Moshi, mapping snake_case JSON keys onto Kotlin
 * properties, including nested social-account objects.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so any absent JSON key simply stays null.
 */
data class RegisteredUser (
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "nickname") var nickname: String? = null,
    @field:Json(name = "email") var email: String? = null,
    @field:Json(name = "email_verified_at") var emailVerifiedAt: String? = null,
    @field:Json(name = "facebook_user") var facebookUser: FacebookUser? = null,
    @field:Json(name = "twitter_user") var twitterUser: TwitterUser? = null
)
