/*
 * Moshi-mapped item whose id, title and sharing id stay null when absent from the JSON.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AwaItems(
    @field:Json(name = "id")
    var id: String? = null,
    @field:Json(name = "title")
    var title: String? = null,
    @field:Json(name = "sharing_id")
    var sharingId: String? = null
)
