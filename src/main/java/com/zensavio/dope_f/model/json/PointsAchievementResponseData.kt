/*
 * Moshi model for a page of achievement histories plus the nullable "next_cursor" integer.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class PointsAchievementResponseData (
        @field:Json(name = "achieve_histories")
        var list: List<PointsAchievementItemResponseData>? = null,
        @field:Json(name = "next_cursor")
        var nextCursor: Int? = null
): BaseResponseData()
