package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * How many rewards of one mission type are waiting to be received.
 */
data class MissionReceivableResponseData(
    @Json(name = "mission_type")
    var missionType: Int? = null,
    @Json(name = "receivable_count")
    var receivableCount: Int? = null
)
