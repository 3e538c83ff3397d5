package com.zensavio.dope_f.model.json

import json.JsonName

data class MissionItemDetailResponseData(
    @JsonName(name="mission_id")
    var missionId: Int? = null,
    @JsonName(name="mission_text")
    var missionText: String? = null,
    @JsonName(name="condition_count")
    var conditionCount: Int? = null,
    @JsonName(name="progress_count")
    var progressCount: Int? = null,
    @JsonName(name="status")
    var status: Int? = null,
    @JsonName(name="mission_icon_url")
    var missionIconUrl: String? = null,
    @JsonName(name="icon_text")
    var iconText: String? = null,
    @JsonName(name="icon_text_color")
    var iconTextColor: String? = null,
    @JsonName(name="item_type")
    var itemType: Int? = null,
    @JsonName(name="item_count")
    var itemCount: Int? = null,
    @JsonName(name="item_name")
    var itemName: String? = null,
    @JsonName(name="transition_page")
    var transitionPage: String? = null,
    @JsonName(name="app_link_type")
    var appLinkType: String? = null,
    @JsonName(name="app_link_param")
    var appLinkParam: String? = null,

    // 以下JSONとは関係ないフラグとヘッダ情報とかのフラグ
    var isHeader: Boolean = false,
    var isBottom: Boolean = false,
    var headerItem: MissionItemDetailHeaderResponseData? = null,
    var endTime: String? = null
)
