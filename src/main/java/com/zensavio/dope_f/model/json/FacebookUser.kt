package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Every property defaults to null, so unset keys stay null. Timestamps stay unparsed strings;
 * facebookUserId is a String while id and userId are Int.
 */
data class FacebookUser(
    @field:JsonName(name = "id")
    var id: Int? = null,

    @field:JsonName(name = "user_id")
    var userId: Int? = null,

    @field:JsonName(name = "facebook_user_id")
    var facebookUserId: String? = null,

    @field:JsonName(name = "email")
    var email: String? = null,

    @field:JsonName(name = "name")
    var name: String? = null,

    @field:JsonName(name = "access_token")
    var accessToken: String? = null,

    @field:JsonName(name = "expired_at")
    var expiredAt: String? = null,

    @field:JsonName(name = "temporary_token")
    var temporaryToken: String? = null,

    @field:JsonName(name = "deleted_at")
    var deletedAt: String? = null,

    @field:JsonName(name = "created_at")
    var createdAt: String? = null,

    @field:JsonName(name = "updated_at")
    var updatedAt: String? = null
)
