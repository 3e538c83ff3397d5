/*
 * Holds a list of followed-user entries and a has_next flag, both nullable, on the shared response
 * base type.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class FollowUsersResponseData(
    @field:Json(name = "follow_list")
    var followList: List<FollowUsersResponseItemData>? = null,
    @field:Json(name = "has_next")
    var hasNext: Boolean? = null
) : BaseResponseData()
