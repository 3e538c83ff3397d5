package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイント賭け　投票結果のレスポンスデータ
 */
data class PointResultResponseData(
    /**
     * 合計
     */
    @Json(name = "total")
    var total: Int? = null,

    /**
     * ポイント
     */
    @Json(name = "point")
    var point: Int? = null

) : BaseResponseData()
