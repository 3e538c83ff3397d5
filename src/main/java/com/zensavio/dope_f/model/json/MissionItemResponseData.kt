/*
 * Moshi model of one mission group, with type, time strings and title, whose detail_list array is
 * parsed into MissionItemDetailResponseData entries or stays null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class MissionItemResponseData(
    @Json(name="mission_type")
    var missionType: Int? = null,
    @Json(name="start_time")
    var startTime: String? = null,
    @Json(name="end_time")
    var endTime: String? = null,
    @Json(name="group_title")
    var groupTitle: String? = null,
    @Json(name="detail_list")
    var detailList: List<MissionItemDetailResponseData>? = null
)
