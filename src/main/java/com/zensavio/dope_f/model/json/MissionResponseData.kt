package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * One page of missions of a type, each with its detail rows.
 */
data class MissionResponseData(
    @Json(name = "has_next")
    var hasNext: Boolean? = null,
    @Json(name = "mission_list")
    var missionList: List<MissionItemResponseData>? = null
) : BaseResponseData()
