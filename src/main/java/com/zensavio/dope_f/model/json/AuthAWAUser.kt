package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * AWAユーザ情報モデル
 *
 */
data class AuthAWAUser (
    @field:Json(name = "id")
    var id: String? = null,

    @field:Json(name = "user_id")
    var userId: String? = null,

    @field:Json(name = "awa_user_id")
    var awaUserId: String? = null,

    @field:Json(name = "email")
    var email: String? = null,

    @field:Json(name = "name")
    var name: String? = null,

    @field:Json(name = "access_token")
    var accessToken: String? = null,

    @field:Json(name = "expired_at")
    var expiredAt: String? = null,

    @field:Json(name = "refresh_token")
    var refreshToken: String? = null,

    @field:Json(name = "deleted_at")
    var deletedAt: String? = null,

    @field:Json(name = "created_at")
    var createdAt: String? = null,

    @field:Json(name = "updated_at")
    var updatedAt: String? = null,

    @field:Json(name = "success")
    var isDisconnectSuccess: Boolean? = null

) : BaseResponseData()
