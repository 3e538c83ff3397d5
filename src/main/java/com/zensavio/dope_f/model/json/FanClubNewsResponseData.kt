/*
 * Pairs a list of fan club news entries with their paging data, both nullable, on the shared
 * response base type.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class FanClubNewsResponseData(
    @field:Json(name = "fan_club_news")
    var list: List<FanClubNewsListItem>? = null,
    @field:Json(name = "paging")
    var paging: FanClubNewsPagingData? = null
) : BaseResponseData()
