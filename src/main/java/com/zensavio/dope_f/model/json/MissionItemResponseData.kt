package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Times stay as raw strings; detailList defaults to null rather than an empty list.
 */
data class MissionItemResponseData(
    @JsonName(name="mission_type")
    var missionType: Int? = null,
    @JsonName(name="start_time")
    var startTime: String? = null,
    @JsonName(name="end_time")
    var endTime: String? = null,
    @JsonName(name="group_title")
    var groupTitle: String? = null,
    @JsonName(name="detail_list")
    var detailList: List<MissionItemDetailResponseData>? = null
)
