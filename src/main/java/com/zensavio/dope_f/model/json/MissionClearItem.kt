package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Both fields may be null, and missionType stays a raw Int code here.
 */
data class MissionClearItem(
    @field:JsonName(name = "mission_text")
    var missionText: String? = null,
    @field:JsonName(name = "mission_type")
    var missionType: Int? = null
)
