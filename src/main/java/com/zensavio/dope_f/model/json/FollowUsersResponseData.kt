package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * hasNext is a nullable Boolean, so test it with == true before paging.
 */
data class FollowUsersResponseData(
    @field:i_2(name = "follow_list")
    var followList: List<FollowUsersResponseItemData>? = null,
    @field:i_2(name = "has_next")
    var hasNext: Boolean? = null
) : BaseResponseData()
