package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイントレスポンスデータ
 */
data class PointResponseData(
    /**
     * ポイント
     */
    @Json(name = "point")
    var point: Int

) : BaseResponseData()
