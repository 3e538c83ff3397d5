/*
 * Mission detail header whose unannotated fields map by their own property names.
 */
package com.zensavio.dope_f.model.json

data class MissionItemDetailHeaderResponseData(
    var missionType: Int? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var groupTitle: String? = null
)
