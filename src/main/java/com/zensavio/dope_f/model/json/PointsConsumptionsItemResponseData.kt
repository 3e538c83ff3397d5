/*
 * Moshi model for one point-consumption entry, with the same time and point fields as the
 * achievement entry but a single nested vote_items object.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * All properties are mutable and nullable, so absent JSON keys simply leave null.
 */
data class PointsConsumptionsItemResponseData (
        @field:Json(name = "type")
        var type: String? = null,
        @field:Json(name = "content")
        var content: String? = null,
        @field:Json(name = "reflected_at")
        var reflectedAt: String? = null,
        @field:Json(name = "reflected_at_date_ms")
        var reflectedAtDateMs: Long? = null,
        @field:Json(name = "acted_at")
        var actedAt: String? = null,
        @field:Json(name = "acted_at_date_ms")
        var actedAtDateMs: Long? = null,
        @field:Json(name = "point")
        var point: Int? = null,
        @field:Json(name = "vote_items")
        var voteItems: VoteItem? = null
)
