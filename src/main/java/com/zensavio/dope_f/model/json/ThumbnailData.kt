/*
 * Thumbnail variants of several sizes, each bound to its JSON key by Moshi; a key absent from the
 * JSON leaves its property null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class ThumbnailData(
    @Json(name = "default") var default: ThumbnailDetailData? = null,
    @Json(name = "medium") var medium: ThumbnailDetailData? = null,
    @Json(name = "high") var high: ThumbnailDetailData? = null,
    @Json(name = "standard") var standard: ThumbnailDetailData? = null,
    @Json(name = "maxres") var maxres: ThumbnailDetailData? = null
)
