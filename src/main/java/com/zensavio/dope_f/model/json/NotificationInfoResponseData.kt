package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * お知らせ、通知情報取得
 *
 */
data class NotificationInfoResponseData(


    @Json(name = "news")
    var news: Int? = null,

    @Json(name = "information")
    var information: String? = null,

    @Json(name = "notificationhistory")
    var notificationhistory: String? = null,

    @Json(name = "mission")
    var mission: String? = null,

    @Json(name = "schedule")
    var schedule: String? = null

) : BaseResponseData()
