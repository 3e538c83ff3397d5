package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any
 * field, even id or componentType, may be null. Timestamps and subtitleList stay raw strings and
 * are never parsed here.
 */
data class FanClubNewsPartsListItem(
    @field:i_2(name = "id")
    var id: Int? = null,
    @field:i_2(name = "fan_club_news_id")
    var fanClubNewsId: Int? = null,
    @field:i_2(name = "component_type")
    var componentType: Int? = null,
    @field:i_2(name = "head_line")
    var headLine: String? = null,
    @field:i_2(name = "string_contents")
    var stringContents: String? = null,
    @field:i_2(name = "contents_url")
    var contentsUrl: String? = null,
    @field:i_2(name = "display_priority")
    var displayPriority: Int? = null,
    @field:i_2(name = "link_url")
    var linkUrl: String? = null,
    @field:i_2(name = "subtitle_list")
    var subtitleList: String? = null,
    @field:i_2(name = "target_id")
    var targetId: Int? = null,
    @field:i_2(name = "created_at")
    var createdAt: String? = null,
    @field:i_2(name = "updated_at")
    var updatedAt: String? = null,
    @field:i_2(name = "created_cms_user_id")
    var createdCmsUserId: Int? = null,
    @field:i_2(name = "updated_cms_user_id")
    var updatedCmsUserId: Int? = null
)
