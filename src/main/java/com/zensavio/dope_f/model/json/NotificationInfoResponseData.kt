package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * お知らせ、通知情報取得
 *
 */
data class NotificationInfoResponseData(


    @i_2(name = "news")
    var news: Int? = null,

    @i_2(name = "information")
    var information: String? = null,

    @i_2(name = "notificationhistory")
    var notificationhistory: String? = null,

    @i_2(name = "mission")
    var mission: String? = null,

    @i_2(name = "schedule")
    var schedule: String? = null

) : BaseResponseData()
