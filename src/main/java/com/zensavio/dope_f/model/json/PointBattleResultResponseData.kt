package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイント賭け　結果のレスポンスデータ
 */
data class PointBattleResultResponseData(
    /**
     * 画像URL
     */
    @Json(name = "image_url")
    var imageUrl: String? = null,

    /**
     * ROUND一覧
     */
    @Json(name = "round_list")
    var roundList: List<PointBattleRoundListResponseData>? = null

) : BaseResponseData()
