package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Both fields default to null, so callers may omit them (and the JSON reader has a no-argument
 * constructor to fill). Both fields can be reassigned.
 */
data class NotificationHistoryListResponseData(
        @field:Json(name = "notification_history_list") var list: List<NotificationHistoryResponseData>? = null,
        @field:Json(name = "has_next") var hasNext: Boolean? = null
) : BaseResponseData()
