/*
 * Holds one page of points consumption history that Moshi parses from JSON.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Each field stays null when its JSON key is missing.
 */
data class PointsConsumptionsResponseData(

    @Json(name = "consumption_histories")
    var list: List<PointsConsumptionsItemResponseData>? = null,

    @Json(name = "next_cursor")
    var nextCursor: Int? = null

) : BaseResponseData()
