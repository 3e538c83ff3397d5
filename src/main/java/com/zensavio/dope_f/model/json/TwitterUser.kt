package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Twitterユーザ
 */
data class TwitterUser(
    /** 生成されたID **/
    @field:i_2(name = "id")
    var id: Int? = null,

    /** featherユーザID **/
    @field:i_2(name = "user_id")
    var userId: Int? = null,

    /** twitterユーザID **/
    @field:i_2(name = "twitter_user_id")
    var twitterUserId: String? = null,

    /** メールアドレス **/
    @field:i_2(name = "email")
    var email: String? = null,

    /** ユーザ名 **/
    @field:i_2(name = "name")
    var name: String? = null,

    /** スクリーンネーム **/
    @field:i_2(name = "screen_name")
    var screenName: String? = null,

    /** OAuth Token **/
    @field:i_2(name = "oauth_token")
    var oauthToken: String? = null,

    /** OAuth Token Secret **/
    @field:i_2(name = "oauth_token_secret")
    var oauthTokenSecret: String? = null,

    /** 一時Token **/
    @field:i_2(name = "temporary_token")
    var temporaryToken: String? = null,

    /** 削除日時 **/
    @field:i_2(name = "deleted_at")
    var deletedAt: String? = null,

    /** 作成日時 **/
    @field:i_2(name = "created_at")
    var createdAt: String? = null,

    /** 更新日時 **/
    @field:i_2(name = "updated_at")
    var updatedAt: String? = null
)
