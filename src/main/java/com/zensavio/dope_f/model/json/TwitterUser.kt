package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Twitterユーザ
 */
data class TwitterUser(
    /** 生成されたID **/
    @field:Json(name = "id")
    var id: Int? = null,

    /** featherユーザID **/
    @field:Json(name = "user_id")
    var userId: Int? = null,

    /** twitterユーザID **/
    @field:Json(name = "twitter_user_id")
    var twitterUserId: String? = null,

    /** メールアドレス **/
    @field:Json(name = "email")
    var email: String? = null,

    /** ユーザ名 **/
    @field:Json(name = "name")
    var name: String? = null,

    /** スクリーンネーム **/
    @field:Json(name = "screen_name")
    var screenName: String? = null,

    /** OAuth Token **/
    @field:Json(name = "oauth_token")
    var oauthToken: String? = null,

    /** OAuth Token Secret **/
    @field:Json(name = "oauth_token_secret")
    var oauthTokenSecret: String? = null,

    /** 一時Token **/
    @field:Json(name = "temporary_token")
    var temporaryToken: String? = null,

    /** 削除日時 **/
    @field:Json(name = "deleted_at")
    var deletedAt: String? = null,

    /** 作成日時 **/
    @field:Json(name = "created_at")
    var createdAt: String? = null,

    /** 更新日時 **/
    @field:Json(name = "updated_at")
    var updatedAt: String? = null
)
