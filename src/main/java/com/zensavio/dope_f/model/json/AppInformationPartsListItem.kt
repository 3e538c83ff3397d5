package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * アプリ内コンテンツ情報リスト
 */
data class AppInformationPartsListItem (
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "app_information_id") var appInformationId: Int? = null,
    @field:Json(name = "component_type") var componentType: Int? = null,
    @field:Json(name = "head_line") var headLine: String? = null,
    @field:Json(name = "string_contents") var stringContents: String? = null,
    @field:Json(name = "display_priority") var displayPriority: Int? = null,
    @field:Json(name = "created_at") var createdAt: String? = null,
    @field:Json(name = "updated_at") var updatedAt: String? = null,
    @field:Json(name = "created_cms_user_id") var createdCmsUserId: Int? = null,
    @field:Json(name = "updated_cms_user_id") var updatedCmsUserId: Int? = null
)
