package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * items defaults to null rather than an empty list, so check it before iterating.
 */
data class YoutubeResponseData(
    @field:JsonName(name = "items")
    var items: List<YoutubeResponseItemData>? = null
) : BaseResponseData()
