package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * ポイント賭け　投票結果のレスポンスデータ
 */
data class PointResultResponseData(
    /**
     * 合計
     */
    @i_2(name = "total")
    var total: Int? = null,

    /**
     * ポイント
     */
    @i_2(name = "point")
    var point: Int? = null

) : BaseResponseData()
