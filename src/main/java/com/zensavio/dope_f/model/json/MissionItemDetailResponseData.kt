/*
 * Holds one mission entry from a JSON payload, with Moshi mapping each snake_case key to a
 * nullable property that stays null when the key is missing. The last four properties have no
 * @Json name and default to false or null, so they only carry values that are set directly on the
 * object.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * As a data class, equality and copy cover every constructor property, flags included: two entries
 * with the same mission_id but different isHeader values are not equal.
 */
data class MissionItemDetailResponseData(
    @Json(name="mission_id")
    var missionId: Int? = null,
    @Json(name="mission_text")
    var missionText: String? = null,
    @Json(name="condition_count")
    var conditionCount: Int? = null,
    @Json(name="progress_count")
    var progressCount: Int? = null,
    @Json(name="status")
    var status: Int? = null,
    @Json(name="mission_icon_url")
    var missionIconUrl: String? = null,
    @Json(name="icon_text")
    var iconText: String? = null,
    @Json(name="icon_text_color")
    var iconTextColor: String? = null,
    @Json(name="item_type")
    var itemType: Int? = null,
    @Json(name="item_count")
    var itemCount: Int? = null,
    @Json(name="item_name")
    var itemName: String? = null,
    @Json(name="transition_page")
    var transitionPage: String? = null,
    @Json(name="app_link_type")
    var appLinkType: String? = null,
    @Json(name="app_link_param")
    var appLinkParam: String? = null,

    // 以下JSONとは関係ないフラグとヘッダ情報とかのフラグ
    var isHeader: Boolean = false,
    var isBottom: Boolean = false,
    var headerItem: MissionItemDetailHeaderResponseData? = null,
    var endTime: String? = null
)
