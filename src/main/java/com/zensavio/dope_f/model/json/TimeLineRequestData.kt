/*
 * Request body that carries page and type as nullable strings.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class TimeLineRequestData(
    @Json(name = "page") var page: String?,
    @Json(name = "type") var type: String?
)
