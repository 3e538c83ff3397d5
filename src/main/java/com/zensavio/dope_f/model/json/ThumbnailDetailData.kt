/*
 * Thumbnail URL and dimensions; width and height are held as strings, not numbers.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class ThumbnailDetailData(
    @Json(name = "url") var url: String? = null,
    @Json(name = "width") var width: String? = null,
    @Json(name = "height") var height: String? = null
)
