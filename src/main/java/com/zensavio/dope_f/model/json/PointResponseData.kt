package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * ポイントレスポンスデータ
 */
data class PointResponseData(
    /**
     * ポイント
     */
    @i_2(name = "point")
    var point: Int

) : BaseResponseData()
