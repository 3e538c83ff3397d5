/*
 * Moshi response model mapping the JSON "votes" array; absent keys stay null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class PointVoteResponseData (
        @field:Json(name = "votes")
        var list: List<PointVoteResponseItemData>? = null
): BaseResponseData()
