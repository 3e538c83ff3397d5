package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Every property has a default, so a no-argument constructor exists; list starts null, not empty.
 */
data class PointVoteResponseData (
        @field:JsonName(name = "votes")
        var list: List<PointVoteResponseItemData>? = null
): BaseResponseData()
