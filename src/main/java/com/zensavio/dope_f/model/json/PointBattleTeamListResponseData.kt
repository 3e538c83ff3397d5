package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイント賭け　チーム情報のレスポンスデータ
 */
data class PointBattleTeamListResponseData(

    /**
     * チームID
     */
    @Json(name = "team_id")
    var teamId: Int? = null,

    /**
     * チームロゴURL
     */
    @Json(name = "team_logo_url")
    var teamLogoUrl: String? = null,

    /**
     * 投票ポイント
     */
    @Json(name = "vote_point")
    var votePoint: Int? = null,

    /**
     * OrderNo
     */
    @Json(name = "order_no")
    var orderNo: Int? = null,

    /**
     * 勝利フラグ
     */
    @Json(name = "win_flag")
    var winFlag: Boolean? = null,

    /**
     * JSONに含まれない数値
     */
    var size: Int = 0

)
