package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * nextCursor is a nullable Int, so paging code must handle null.
 */
data class PointsAchievementResponseData (
        @field:JsonName(name = "achieve_histories")
        var list: List<PointsAchievementItemResponseData>? = null,
        @field:JsonName(name = "next_cursor")
        var nextCursor: Int? = null
): BaseResponseData()
