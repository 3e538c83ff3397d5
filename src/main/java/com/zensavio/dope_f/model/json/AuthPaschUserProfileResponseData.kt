package com.zensavio.dope_f.model.json

import json.JsonName

/**
 *  パシュユーザー認証 レスポンス
 */
data class AuthPaschUserProfileResponseData(
        @JsonName(name = "user")
        var user: AuthPaschUserInfoDetailResponseData? = null,
        // ポイント合計
        @JsonName(name = "pasch_point_total")
        var point: Int? = null,
        // AWAポイント
        @JsonName(name = "awa_point")
        var awaPoint: AwaPoint? = null,
        // 選択言語
        @JsonName(name = "selected_language")
        var selectedLanguage: List<AuthSelectLanguage>? = null,
        // ファンクラブ会員情報
        @JsonName(name = "fan_club_users")
        var fanClubUsers: List<AuthFanClubUser>? = null
) : BaseResponseData()
