/*
 * Wraps the items list of a YouTube response; a missing items key leaves it null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class YoutubeResponseData(
    @field:Json(name = "items")
    var items: List<YoutubeResponseItemData>? = null
) : BaseResponseData()
