/*
 * Moshi model for one point-achievement history entry, mapping snake_case JSON keys onto nullable
 * properties that default to null when a key is absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Each time arrives twice, as a string and as a Long of milliseconds; the four nested item fields
 * are all optional, and this class does not tie any of them to type.
 */
data class PointsAchievementItemResponseData (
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
        @field:Json(name = "twitter_items")
        var twitterItems: TwitterItem? = null,
        @field:Json(name = "awa_items")
        var awaItems: AwaItems? = null,
        @field:Json(name = "serial_code_items")
        var serialCodeItems: SerialCodeItem? = null,
        @field:Json(name = "mission_items")
        var missionItems: MissionItems? = null
)
