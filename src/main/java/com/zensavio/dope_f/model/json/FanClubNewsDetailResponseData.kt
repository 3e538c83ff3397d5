package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * The "fan_club_news" object maps into data; other fields come from BaseResponseData.
 */
data class FanClubNewsDetailResponseData(
    @field:JsonName(name = "fan_club_news")
    var data: FanClubNewsListItem? = null,
) : BaseResponseData()
