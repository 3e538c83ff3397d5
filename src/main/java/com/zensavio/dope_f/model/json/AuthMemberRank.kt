package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * All properties default to null; nameList is held as one string, and publishAt and the timestamps
 * stay unparsed text.
 */
data class AuthMemberRank(
        @field:i_2(name = "id") var id: Int? = null,
        @field:i_2(name = "fan_club_id") var fanClubId: Int? = null,
        @field:i_2(name = "publish_at") var publishAt: String? = null,
        @field:i_2(name = "name_list") var nameList: String? = null,
        @field:i_2(name = "priority") var priority: Int? = null,
        @field:i_2(name = "up_condition_type") var upConditionType: Int? = null,
        @field:i_2(name = "days") var days: Int? = null,
        @field:i_2(name = "points") var points: Int? = null,
        @field:i_2(name = "created_at") var createdAt: String? = null,
        @field:i_2(name = "updated_at") var updatedAt: String? = null
)
