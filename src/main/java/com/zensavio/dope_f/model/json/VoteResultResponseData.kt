package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Adds remain_point on top of the BaseResponseData fields. It stays null unless set.
 */
data class VoteResultResponseData(
    @field:JsonName(name = "remain_point")
    var remainPoint: Int? = null
) : BaseResponseData()
