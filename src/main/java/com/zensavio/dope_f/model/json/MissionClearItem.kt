/*
 * Pairs a cleared mission's text with its numeric type, read from snake_case keys.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class MissionClearItem(
    @field:Json(name = "mission_text")
    var missionText: String? = null,
    @field:Json(name = "mission_type")
    var missionType: Int? = null
)
