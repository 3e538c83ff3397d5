/*
 * Response listing, per mission type, how many rewards await receiving.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class MissionReceivableListResponseData(
    @Json(name = "receivable_list")
    var receivableList: List<MissionReceivableResponseData>? = null
) : BaseResponseData()
