package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Receives the rewards of one mission, or of every cleared mission of the type when missionId is
 * null.
 */
data class MissionReceivableListRequestData(
    @Json(name = "mission_type")
    var missionType: Int? = null,
    @Json(name = "mission_id")
    var missionId: Int? = null
)
