/*
 * Holds a Google-linked user record for Moshi JSON binding, with identifiers, email, name, token
 * strings and timestamps.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null;
 * expired_in and the timestamps are kept as raw strings, not parsed.
 */
data class AuthGoogleUser(
        @field:Json(name = "id") var id: String? = null,
        @field:Json(name = "user_id") var userId: String? = null,
        @field:Json(name = "google_user_id") var googleUserId: String? = null,
        @field:Json(name = "email") var email: String? = null,
        @field:Json(name = "name") var name: String? = null,
        @field:Json(name = "access_token") var accessToken: String? = null,
        @field:Json(name = "temporary_token") var temporaryToken: String? = null,
        @field:Json(name = "refresh_token") var refreshToken: String? = null,
        @field:Json(name = "expired_in") var expiredIn: String? = null,
        @field:Json(name = "deleted_at") var deletedAt: String? = null,
        @field:Json(name = "created_at") var createdAt: String? = null,
        @field:Json(name = "updated_at") var updatedAt: String? = null
)
