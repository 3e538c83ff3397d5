/*
 * Holds one part of a fan club news item as Moshi maps it from JSON, with each property bound to a
 * snake_case key through a field-level Json annotation.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and the class can also be built with no arguments.
 */
data class FanClubNewsPartsListItem(
    @field:Json(name = "id")
    var id: Int? = null,
    @field:Json(name = "fan_club_news_id")
    var fanClubNewsId: Int? = null,
    @field:Json(name = "component_type")
    var componentType: Int? = null,
    @field:Json(name = "head_line")
    var headLine: String? = null,
    @field:Json(name = "string_contents")
    var stringContents: String? = null,
    @field:Json(name = "contents_url")
    var contentsUrl: String? = null,
    @field:Json(name = "display_priority")
    var displayPriority: Int? = null,
    @field:Json(name = "link_url")
    var linkUrl: String? = null,
    @field:Json(name = "subtitle_list")
    var subtitleList: String? = null,
    @field:Json(name = "target_id")
    var targetId: Int? = null,
    @field:Json(name = "created_at")
    var createdAt: String? = null,
    @field:Json(name = "updated_at")
    var updatedAt: String? = null,
    @field:Json(name = "created_cms_user_id")
    var createdCmsUserId: Int? = null,
    @field:Json(name = "updated_cms_user_id")
    var updatedCmsUserId: Int? = null
)
