package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイント賭け　ROUND情報のレスポンスデータ
 */
data class PointBattleRoundListResponseData(
    /**
     * ROUND番号
     */
    @Json(name = "round_no")
    var roundNo: Int? = null,

    /**
     * ROUND名
     */
    @Json(name = "round_name")
    var roundName: String? = null,

    /**
     * 投票開始日
     */
    @Json(name = "vote_start_time")
    var voteStartTime: String? = null,

    /**
     * 投票終了日
     */
    @Json(name = "vote_end_time")
    var voteEndTime: String? = null,

    /**
     * 投票更新時間
     */
    @Json(name = "vote_upd_time")
    var voteUpdTime: String? = null,

    /**
     * 投票グラデーションフラグ
     */
    @Json(name = "gradation_flag")
    var gradationFlag: Boolean? = null,

    /**
     * 投票対象情報
     */
    @Json(name = "battle_info_list")
    var battleInfoList: List<PointBattleInfoListResponseData>? = null,

    /**
     * 画像URL ※本クラスで利用するフィールド
     */
    var imageUrl: String? = null

)
