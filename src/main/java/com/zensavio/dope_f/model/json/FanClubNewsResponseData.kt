package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * list and paging may each be null, which is distinct from an empty list.
 */
data class FanClubNewsResponseData(
    @field:i_2(name = "fan_club_news")
    var list: List<FanClubNewsListItem>? = null,
    @field:i_2(name = "paging")
    var paging: FanClubNewsPagingData? = null
) : BaseResponseData()
