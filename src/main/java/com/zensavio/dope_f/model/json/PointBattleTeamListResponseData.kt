package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * ポイント賭け　チーム情報のレスポンスデータ
 */
data class PointBattleTeamListResponseData(

    /**
     * チームID
     */
    @i_2(name = "team_id")
    var teamId: Int? = null,

    /**
     * チームロゴURL
     */
    @i_2(name = "team_logo_url")
    var teamLogoUrl: String? = null,

    /**
     * 投票ポイント
     */
    @i_2(name = "vote_point")
    var votePoint: Int? = null,

    /**
     * OrderNo
     */
    @i_2(name = "order_no")
    var orderNo: Int? = null,

    /**
     * 勝利フラグ
     */
    @i_2(name = "win_flag")
    var winFlag: Boolean? = null,

    /**
     * JSONに含まれない数値
     */
    var size: Int = 0

)
