package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * AWAユーザ情報モデル
 *
 */
data class AuthAWAUser (
    @field:JsonName(name = "id")
    var id: String? = null,

    @field:JsonName(name = "user_id")
    var userId: String? = null,

    @field:JsonName(name = "awa_user_id")
    var awaUserId: String? = null,

    @field:JsonName(name = "email")
    var email: String? = null,

    @field:JsonName(name = "name")
    var name: String? = null,

    @field:JsonName(name = "access_token")
    var accessToken: String? = null,

    @field:JsonName(name = "expired_at")
    var expiredAt: String? = null,

    @field:JsonName(name = "refresh_token")
    var refreshToken: String? = null,

    @field:JsonName(name = "deleted_at")
    var deletedAt: String? = null,

    @field:JsonName(name = "created_at")
    var createdAt: String? = null,

    @field:JsonName(name = "updated_at")
    var updatedAt: String? = null,

    @field:JsonName(name = "success")
    var isDisconnectSuccess: Boolean? = null

) : BaseResponseData()
