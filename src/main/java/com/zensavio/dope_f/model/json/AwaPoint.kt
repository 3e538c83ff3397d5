package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * Both points are nullable, so null stays distinct from a zero point value.
 */
data class AwaPoint(
    @field:JsonName(name = "limit_point")
    var limitPoint: Int? = null,
    @field:JsonName(name = "achieved_point")
    var achievedPoint: Int? = null
)
