package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 *  パシュユーザー認証 レスポンス付随情報
 */
data class AuthPaschUserInfoDetailResponseData(
        // ログインID
        @Json(name = "id")
        var loginUserId: String? = null,
        // ニックネーム
        @Json(name = "nickname")
        var nickname: String? = null,
        // プロファイル画像
        @Json(name = "profile_image_url")
        var profileImageUrl: String? = null,
        // 都道府県
        @Json(name = "prefecture_code")
        var prefectureCode: Int? = null,
        // 性別
        @Json(name = "gender")
        var gender: Int? = null,
        // 誕生日
        @Json(name = "birth_on")
        var birthOn: String? = null,
        // ログイン失敗回数
        @Json(name = "login_failed_count")
        var loginFailedCount: Int? = null,
        // プロファイル画像（縮小版）
        @Json(name = "scale_profile_image_url")
        var scaleProfileImageUrl: String? = null,
        // 最終ログイン日
        @Json(name = "last_login_at")
        var lastLoginAt: String? = null,
        // 作成日
        @Json(name = "created_at")
        var createdAt: String? = null,
        // 更新日
        @Json(name = "update_at")
        var updateAt: String? = null,
        // パスワード設定済みか
        @Json(name = "has_password")
        var hasPassword: Boolean? = null,
        // プロフィール画像設定されているかどうか
        // true : 設定済み
        // false : 未設定
        @Json(name = "has_profile_image")
        var hasProfileImage: Boolean? = null,
        // ＡＷＡ会員
        @Json(name = "awa_user")
        var awaUser: AuthAWAUser? = null,
        // Facebookユーザ
        @Json(name = "facebook_user")
        var facebookUser: AuthFacebookUser? = null,
        // Googleユーザ
        @Json(name = "google_user")
        var googleUser: AuthGoogleUser? = null,
        // Twitterユーザ
        @Json(name = "twitter_user")
        var twitterUser: AuthTwitterUser? = null,
        // メールアドレス
        @Json(name = "email")
        var email: String? = null
)
