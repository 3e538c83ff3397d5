package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * What a receive gave: the points added in total and the name of the item received.
 */
data class MissionReceiveResponseData(
    @Json(name = "receive_point_total")
    var receivePointTotal: Int? = null,
    @Json(name = "receive_item_name")
    var receiveItemName: String? = null
) : BaseResponseData()
