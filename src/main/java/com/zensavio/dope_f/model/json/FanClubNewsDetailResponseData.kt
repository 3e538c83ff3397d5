/*
 * Reads the "fan_club_news" object into data, on top of the BaseResponseData fields.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class FanClubNewsDetailResponseData(
    @field:Json(name = "fan_club_news")
    var data: FanClubNewsListItem? = null,
) : BaseResponseData()
