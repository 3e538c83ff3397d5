/*
 * Holds one non-null user id under the follow_user_id JSON key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class FollowRequestData(
    @field:Json(name = "follow_user_id")
    var followUserId: String
)
