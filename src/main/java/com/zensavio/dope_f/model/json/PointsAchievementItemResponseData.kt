package com.zensavio.dope_f.model.json

import json.JsonName

data class PointsAchievementItemResponseData (
        @field:JsonName(name = "type")
        var type: String? = null,
        @field:JsonName(name = "content")
        var content: String? = null,
        @field:JsonName(name = "reflected_at")
        var reflectedAt: String? = null,
        @field:JsonName(name = "reflected_at_date_ms")
        var reflectedAtDateMs: Long? = null,
        @field:JsonName(name = "acted_at")
        var actedAt: String? = null,
        @field:JsonName(name = "acted_at_date_ms")
        var actedAtDateMs: Long? = null,
        @field:JsonName(name = "point")
        var point: Int? = null,
        @field:JsonName(name = "twitter_items")
        var twitterItems: TwitterItem? = null,
        @field:JsonName(name = "awa_items")
        var awaItems: AwaItems? = null,
        @field:JsonName(name = "serial_code_items")
        var serialCodeItems: SerialCodeItem? = null,
        @field:JsonName(name = "mission_items")
        var missionItems: MissionItems? = null
)
