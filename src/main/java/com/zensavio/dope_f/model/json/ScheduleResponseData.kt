package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * The list stays null when schedule_list is absent, unlike an empty list.
 */
data class ScheduleResponseData(
    @field:JsonName(name = "schedule_list")
    var list: List<ScheduleData>? = null
) : BaseResponseData()
