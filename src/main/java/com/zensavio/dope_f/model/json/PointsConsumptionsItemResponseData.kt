package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Same fields as PointsAchievementItemResponseData except vote_items. The classes share no code,
 * so a key renamed in one must be renamed in both.
 */
data class PointsConsumptionsItemResponseData (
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
        @field:JsonName(name = "vote_items")
        var voteItems: VoteItem? = null
)
