package com.zensavio.dope_f.model.json

import com.zensavio.dope_f.constant.Constants
import json.JsonName

/**
 * Every response field is nullable and defaults to null, so a key absent from the JSON leaves null
 * and readers must handle it. Each time comes twice, as a string and as a Long "_date_ms" value,
 * and nothing here keeps the pair consistent. The trailing flags have no JsonName, and
 * isBannerSuccess alone starts true. As a data class, equals and hashCode cover every property,
 * flags included, so mutating an instance held in a hashed collection breaks lookups.
 */
data class PointVoteResponseItemData(
    @field:JsonName(name = "id") var id: Int? = null,
    @field:JsonName(name = "fan_club_id") var fanClubId: Int? = null,
    @field:JsonName(name = "theme") var theme: String? = null,
    @field:JsonName(name = "description") var description: String? = null,
    @field:JsonName(name = "theme_image_url") var themeImageUrl: String? = null,
    @field:JsonName(name = "theme_icon_url") var themeIconUrl: String? = null,
    @field:JsonName(name = "public_range") var publicRange: Int? = null,
    @field:JsonName(name = "announcement_start_at") var announcementStartAt: String? = null,
    @field:JsonName(name = "announcement_start_at_date_ms") var announcementStartAtDateMs: Long? = null,
    @field:JsonName(name = "announcement_end_at") var announcementEndAt: String? = null,
    @field:JsonName(name = "announcement_end_at_date_ms") var announcementEndAtDateMs: Long? = null,
    @field:JsonName(name = "display_priority") var displayPriority: Int? = null,
    @field:JsonName(name = "vote_start_at") var voteStartAt: String? = null,
    @field:JsonName(name = "vote_start_at_date_ms") var voteStartAtDateMs: Long? = null,
    @field:JsonName(name = "vote_end_at") var voteEndAt: String? = null,
    @field:JsonName(name = "vote_end_at_date_ms") var voteEndAtDateMs: Long? = null,
    @field:JsonName(name = "result_announcement_start_at") var resultAnnouncementStartAt: String? = null,
    @field:JsonName(name = "result_announcement_start_at_date_ms") var resultAnnouncementStartAtDateMs: Long? = null,
    @field:JsonName(name = "result_announcement_end_at") var resultAnnouncementEndAt: String? = null,
    @field:JsonName(name = "result_announcement_end_at_date_ms") var resultAnnouncementEndAtDateMs: Long? = null,
    @field:JsonName(name = "result_image_url") var resultImageUrl: String? = null,
    @field:JsonName(name = "status") var status: Int? = null,
    @field:JsonName(name = "user_total_voted_point") var userTotalVotedPoint: Int? = null,
    @field:JsonName(name = "vote_choice") var voteChoiceList: List<VoteChoiceItem>? = null,
    var isBannerItem: Boolean = false,
    var isButtonItem: Boolean = false,
    var battleSeasonItem: Constants.BattleSeason? = null,
    var bannerUrl: String? = null,
    var isBannerSuccess: Boolean = true,
    var isBottomItem: Boolean = false
)
