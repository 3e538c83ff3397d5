package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * hasNext defaults to null, so callers may omit it. Both fields can be reassigned.
 */
data class NotificationHistoryListResponseData(
        @field:Json(name = "notification_history_list") var list: List<NotificationHistoryResponseData>?,
        @field:Json(name = "has_next") var hasNext: Boolean? = null
) : BaseResponseData()
