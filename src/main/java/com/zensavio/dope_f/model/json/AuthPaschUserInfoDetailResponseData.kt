package com.zensavio.dope_f.model.json

import json.JsonName

/**
 *  パシュユーザー認証 レスポンス付随情報
 */
data class AuthPaschUserInfoDetailResponseData(
        // ログインID
        @JsonName(name = "id")
        var loginUserId: String? = null,
        // ニックネーム
        @JsonName(name = "nickname")
        var nickname: String? = null,
        // プロファイル画像
        @JsonName(name = "profile_image_url")
        var profileImageUrl: String? = null,
        // 都道府県
        @JsonName(name = "prefecture_code")
        var prefectureCode: Int? = null,
        // 性別
        @JsonName(name = "gender")
        var gender: Int? = null,
        // 誕生日
        @JsonName(name = "birth_on")
        var birthOn: String? = null,
        // ログイン失敗回数
        @JsonName(name = "login_failed_count")
        var loginFailedCount: Int? = null,
        // プロファイル画像（縮小版）
        @JsonName(name = "scale_profile_image_url")
        var scaleProfileImageUrl: String? = null,
        // 最終ログイン日
        @JsonName(name = "last_login_at")
        var lastLoginAt: String? = null,
        // 作成日
        @JsonName(name = "created_at")
        var createdAt: String? = null,
        // 更新日
        @JsonName(name = "update_at")
        var updateAt: String? = null,
        // パスワード設定済みか
        @JsonName(name = "has_password")
        var hasPassword: Boolean? = null,
        // プロフィール画像設定されているかどうか
        // true : 設定済み
        // false : 未設定
        @JsonName(name = "has_profile_image")
        var hasProfileImage: Boolean? = null,
        // ＡＷＡ会員
        @JsonName(name = "awa_user")
        var awaUser: AuthAWAUser? = null,
        // Facebookユーザ
        @JsonName(name = "facebook_user")
        var facebookUser: AuthFacebookUser? = null,
        // Googleユーザ
        @JsonName(name = "google_user")
        var googleUser: AuthGoogleUser? = null,
        // Twitterユーザ
        @JsonName(name = "twitter_user")
        var twitterUser: AuthTwitterUser? = null,
        // メールアドレス
        @JsonName(name = "email")
        var email: String? = null
)
