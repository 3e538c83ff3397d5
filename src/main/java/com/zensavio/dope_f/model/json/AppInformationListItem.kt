/*
 * Holds one notice as Moshi maps it from JSON; AppInformationDetailResponseData carries one under
 * "app_information". Every property is nullable and defaults to null, so a key that is missing or
 * null leaves null rather than failing the parse. Times stay as raw strings, and no parsing
 * happens here.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AppInformationListItem(
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "app_id") var appId: Int? = null,
    @field:Json(name = "title") var title: String? = null,
    @field:Json(name = "start_at") var startAt: String? = null,
    @field:Json(name = "start_at_date_ms") var startAtDateMs: String? = null,
    @field:Json(name = "end_at") var endAt: String? = null,
    @field:Json(name = "end_at_date_ms") var endAtDateMs: String? = null,
    @field:Json(name = "send_push_notification") var sendPushNotification: Int? = null,
    @field:Json(name = "created_at") var createdAt: String? = null,
    @field:Json(name = "updated_at") var updatedAt: String? = null,
    @field:Json(name = "created_cms_user_id") var createdCmsUserId: Int? = null,
    @field:Json(name = "updated_cms_user_id") var updatedCmsUserId: Int? = null,

    @field:Json(name = "app_information_parts") var appInformationPartsList: List<AppInformationPartsListItem>? = null
)
