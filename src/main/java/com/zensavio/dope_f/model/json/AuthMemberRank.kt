/*
 * Models a fan club member rank for Moshi JSON binding, mapping each snake_case key onto a
 * camelCase property.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * All values are nullable with null defaults, so absent keys stay null; publish_at and the
 * timestamps stay unparsed strings.
 */
data class AuthMemberRank(
        @field:Json(name = "id") var id: Int? = null,
        @field:Json(name = "fan_club_id") var fanClubId: Int? = null,
        @field:Json(name = "publish_at") var publishAt: String? = null,
        @field:Json(name = "name_list") var nameList: String? = null,
        @field:Json(name = "priority") var priority: Int? = null,
        @field:Json(name = "up_condition_type") var upConditionType: Int? = null,
        @field:Json(name = "days") var days: Int? = null,
        @field:Json(name = "points") var points: Int? = null,
        @field:Json(name = "created_at") var createdAt: String? = null,
        @field:Json(name = "updated_at") var updatedAt: String? = null
)
