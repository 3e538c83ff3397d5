/*
 * Describes one schedule entry as read through Moshi, where each @field:Json name ties a JSON key
 * to its property. Every property is nullable and defaults to null, so a missing key leaves null
 * rather than failing. The properties after the existing note have no @Json name and hold
 * calendar-cell and label placement values next to the JSON data.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy cover every property, placement values included, so
 * two entries that share a schedule_id but differ in labelPosition are not equal.
 */
data class ScheduleData(
    @field:Json(name = "schedule_id")
    var id: String? = null,

    @field:Json(name = "tag_no")
    var tag: Int? = null,

    @field:Json(name = "start_date")
    var startDate: String? = null,

    @field:Json(name = "end_date")
    var endDate: String? = null,

    @field:Json(name = "schedule_title")
    var scheduleTitle: String? = null,

    @field:Json(name = "schedule_message")
    var scheduleMessage: String? = null,

    @field:Json(name = "schedule_link")
    var scheduleLink: String? = null,

    @field:Json(name = "app_link_type")
    var appLinkType: String? = null,

    @field:Json(name = "app_link_param")
    var appLinkParam: String? = null,

    // Not mapped from JSON
    var targetDate: String? = null,

    var shouldDrawEventTitleOnLabel: Boolean? = null,

    var isStartDay: Boolean? = null,

    var hasNextDayEventOfWeek: Boolean? = null,

    var colorCode: String? = null,

    var dateOfCell: String? = null,

    var dayOfWeekIndex: Int? = null,

    var weekOfMonthIndex: Int? = null,

    var labelPosition: Int? = null,

    var headerViewHeight: Int? = null,

    var dayOfWeekViewHeight: Int? = null,

    var dateTextViewHeight: Int? = null,

    var labelViewHeight: Int? = null

)
