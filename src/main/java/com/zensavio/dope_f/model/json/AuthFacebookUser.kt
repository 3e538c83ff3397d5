package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor; unset
 * fields stay null, and the timestamps are kept as unparsed strings.
 */
data class AuthFacebookUser (
    @field:i_2(name = "id")
    var id: String? = null,

    @field:i_2(name = "user_id")
    var userId: String? = null,

    @field:i_2(name = "facebook_user_id")
    var facebookUserId: String? = null,

    @field:i_2(name = "email")
    var email: String? = null,

    @field:i_2(name = "name")
    var name: String? = null,

    @field:i_2(name = "access_token")
    var accessToken: String? = null,

    @field:i_2(name = "expired_at")
    var expiredAt: String? = null,

    @field:i_2(name = "temporary_token")
    var temporaryToken: String? = null,

    @field:i_2(name = "deleted_at")
    var deletedAt: String? = null,

    @field:i_2(name = "created_at")
    var createdAt: String? = null,

    @field:i_2(name = "updated_at")
    var updatedAt: String? = null
    
)
