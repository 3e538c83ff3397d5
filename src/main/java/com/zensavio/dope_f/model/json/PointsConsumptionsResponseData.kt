package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Both fields are nullable and default to null, so callers must null-check them.
 */
data class PointsConsumptionsResponseData(

    @JsonName(name = "consumption_histories")
    var list: List<PointsConsumptionsItemResponseData>? = null,

    @JsonName(name = "next_cursor")
    var nextCursor: Int? = null

) : BaseResponseData()
