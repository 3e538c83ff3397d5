package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 *  パシュユーザー認証 レスポンス
 */
data class AuthPaschUserProfileResponseData(
        @Json(name = "user")
        var user: AuthPaschUserInfoDetailResponseData? = null,
        // ポイント合計
        @Json(name = "pasch_point_total")
        var point: Int? = null,
        // AWAポイント
        @Json(name = "awa_point")
        var awaPoint: AwaPoint? = null,
        // 選択言語
        @Json(name = "selected_language")
        var selectedLanguage: List<AuthSelectLanguage>? = null,
        // ファンクラブ会員情報
        @Json(name = "fan_club_users")
        var fanClubUsers: List<AuthFanClubUser>? = null
) : BaseResponseData()
