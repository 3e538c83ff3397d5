/*
 * Models one point-vote entry that Moshi fills from JSON, with each server key mapped to a
 * property through a @Json name on its backing field. Each server property is nullable and
 * defaults to null, so a missing key leaves null instead of failing the parse. Each vote and
 * announcement time comes both as a string and as a millisecond Long. The last six properties have
 * no @Json name and default to false, true or null, so absent input leaves them at those values.
 */
package com.zensavio.dope_f.model.json

import com.zensavio.dope_f.constant.Constants
import com.squareup.moshi.Json

/**
 * Every property is a var with a default, so an instance can be built with no arguments and
 * changed after parsing. The generated equals, hashCode and copy cover all properties, so two
 * items with the same vote data but different isBannerSuccess compare unequal.
 */
data class PointVoteResponseItemData(
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "fan_club_id") var fanClubId: Int? = null,
    @field:Json(name = "theme") var theme: String? = null,
    @field:Json(name = "description") var description: String? = null,
    @field:Json(name = "theme_image_url") var themeImageUrl: String? = null,
    @field:Json(name = "theme_icon_url") var themeIconUrl: String? = null,
    @field:Json(name = "public_range") var publicRange: Int? = null,
    @field:Json(name = "announcement_start_at") var announcementStartAt: String? = null,
    @field:Json(name = "announcement_start_at_date_ms") var announcementStartAtDateMs: Long? = null,
    @field:Json(name = "announcement_end_at") var announcementEndAt: String? = null,
    @field:Json(name = "announcement_end_at_date_ms") var announcementEndAtDateMs: Long? = null,
    @field:Json(name = "display_priority") var displayPriority: Int? = null,
    @field:Json(name = "vote_start_at") var voteStartAt: String? = null,
    @field:Json(name = "vote_start_at_date_ms") var voteStartAtDateMs: Long? = null,
    @field:Json(name = "vote_end_at") var voteEndAt: String? = null,
    @field:Json(name = "vote_end_at_date_ms") var voteEndAtDateMs: Long? = null,
    @field:Json(name = "result_announcement_start_at") var resultAnnouncementStartAt: String? = null,
    @field:Json(name = "result_announcement_start_at_date_ms") var resultAnnouncementStartAtDateMs: Long? = null,
    @field:Json(name = "result_announcement_end_at") var resultAnnouncementEndAt: String? = null,
    @field:Json(name = "result_announcement_end_at_date_ms") var resultAnnouncementEndAtDateMs: Long? = null,
    @field:Json(name = "result_image_url") var resultImageUrl: String? = null,
    @field:Json(name = "status") var status: Int? = null,
    @field:Json(name = "user_total_voted_point") var userTotalVotedPoint: Int? = null,
    @field:Json(name = "vote_choice") var voteChoiceList: List<VoteChoiceItem>? = null,
    var isBannerItem: Boolean = false,
    var isButtonItem: Boolean = false,
    var battleSeasonItem: Constants.BattleSeason? = null,
    var bannerUrl: String? = null,
    var isBannerSuccess: Boolean = true,
    var isBottomItem: Boolean = false
)
