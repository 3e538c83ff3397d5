/*
 * Holds a Facebook-linked user record for JSON with Moshi, where each @field:Json maps a
 * snake_case key onto the backing field of a camelCase property.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * keys; timestamps such as expiredAt stay raw strings and are never parsed here.
 */
data class AuthFacebookUser (
    @field:Json(name = "id")
    var id: String? = null,

    @field:Json(name = "user_id")
    var userId: String? = null,

    @field:Json(name = "facebook_user_id")
    var facebookUserId: String? = null,

    @field:Json(name = "email")
    var email: String? = null,

    @field:Json(name = "name")
    var name: String? = null,

    @field:Json(name = "access_token")
    var accessToken: String? = null,

    @field:Json(name = "expired_at")
    var expiredAt: String? = null,

    @field:Json(name = "temporary_token")
    var temporaryToken: String? = null,

    @field:Json(name = "deleted_at")
    var deletedAt: String? = null,

    @field:Json(name = "created_at")
    var createdAt: String? = null,

    @field:Json(name = "updated_at")
    var updatedAt: String? = null
    
)
