/*
 * Carries the schedule_list array as ScheduleData entries on top of BaseResponseData.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class ScheduleResponseData(
    @field:Json(name = "schedule_list")
    var list: List<ScheduleData>? = null
) : BaseResponseData()
