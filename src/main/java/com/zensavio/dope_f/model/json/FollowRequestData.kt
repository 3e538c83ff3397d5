package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * followUserId is non-null with no default, so it must always be passed.
 */
data class FollowRequestData(
    @field:i_2(name = "follow_user_id")
    var followUserId: String
)
