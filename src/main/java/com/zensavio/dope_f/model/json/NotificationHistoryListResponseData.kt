package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * hasNext defaults to null, so callers may omit it. Both fields can be reassigned.
 */
data class NotificationHistoryListResponseData(
        @field:i_2(name = "notification_history_list") var list: List<NotificationHistoryResponseData>?,
        @field:i_2(name = "has_next") var hasNext: Boolean? = null
) : BaseResponseData()
