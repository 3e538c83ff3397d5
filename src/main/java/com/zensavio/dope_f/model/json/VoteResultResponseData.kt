/*
 * Adds the remain_point value to a vote result response's base fields.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class VoteResultResponseData(
    @field:Json(name = "remain_point")
    var remainPoint: Int? = null
) : BaseResponseData()
