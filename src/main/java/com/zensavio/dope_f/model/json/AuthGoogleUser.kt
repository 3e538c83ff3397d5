package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property defaults to null, so a no-argument constructor also exists; expiredIn and the
 * timestamps are held as plain strings, never parsed here.
 */
data class AuthGoogleUser(
        @field:i_2(name = "id") var id: String? = null,
        @field:i_2(name = "user_id") var userId: String? = null,
        @field:i_2(name = "google_user_id") var googleUserId: String? = null,
        @field:i_2(name = "email") var email: String? = null,
        @field:i_2(name = "name") var name: String? = null,
        @field:i_2(name = "access_token") var accessToken: String? = null,
        @field:i_2(name = "temporary_token") var temporaryToken: String? = null,
        @field:i_2(name = "refresh_token") var refreshToken: String? = null,
        @field:i_2(name = "expired_in") var expiredIn: String? = null,
        @field:i_2(name = "deleted_at") var deletedAt: String? = null,
        @field:i_2(name = "created_at") var createdAt: String? = null,
        @field:i_2(name = "updated_at") var updatedAt: String? = null
)
