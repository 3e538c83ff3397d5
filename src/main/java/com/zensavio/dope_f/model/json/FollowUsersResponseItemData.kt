package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * isFollow is the only field without a JsonName mapping, and both booleans default to true rather
 * than null.
 */
data class FollowUsersResponseItemData(
    @field:JsonName(name = "user_id")
    var userId: String? = null,
    @field:JsonName(name = "user_name")
    var userName: String? = null,
    @field:JsonName(name = "user_image")
    var userImage: String? = null,
    @field:JsonName(name = "icon_frame_url")
    var iconFrameUrl: String? = null,
    @field:JsonName(name = "subscription_status")
    var subscriptionStatus: Int? = null,
    @field:JsonName(name = "is_artist")
    var isArtist: Boolean = true,
    var isFollow: Boolean = true,
)
