/*
 * Moshi model carrying only a mission id under the mission_id key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class MissionItems(
    @Json(name="mission_id")
    var missionId: Int? = null
)
