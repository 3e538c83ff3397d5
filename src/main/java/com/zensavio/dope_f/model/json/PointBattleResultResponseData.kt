package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * ポイント賭け　結果のレスポンスデータ
 */
data class PointBattleResultResponseData(
    /**
     * 画像URL
     */
    @i_2(name = "image_url")
    var imageUrl: String? = null,

    /**
     * ROUND一覧
     */
    @i_2(name = "round_list")
    var roundList: List<PointBattleRoundListResponseData>? = null

) : BaseResponseData()
