package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Holds only mission_id, which stays null until it is set.
 */
data class MissionItems(
    @JsonName(name="mission_id")
    var missionId: Int? = null
)
