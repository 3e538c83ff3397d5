/*
 * Limit and achieved point counts read from JSON, each null when its key is missing.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AwaPoint(
    @field:Json(name = "limit_point")
    var limitPoint: Int? = null,
    @field:Json(name = "achieved_point")
    var achievedPoint: Int? = null
)
