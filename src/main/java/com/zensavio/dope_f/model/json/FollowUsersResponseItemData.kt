/*
 * Holds one user in a follow list, with Moshi reading the snake_case JSON keys into nullable
 * fields.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Both flags default to true rather than null, and isFollow has no Json name, so any mapping uses
 * its property name.
 */
data class FollowUsersResponseItemData(
    @field:Json(name = "user_id")
    var userId: String? = null,
    @field:Json(name = "user_name")
    var userName: String? = null,
    @field:Json(name = "user_image")
    var userImage: String? = null,
    @field:Json(name = "icon_frame_url")
    var iconFrameUrl: String? = null,
    @field:Json(name = "subscription_status")
    var subscriptionStatus: Int? = null,
    @field:Json(name = "is_artist")
    var isArtist: Boolean = true,
    var isFollow: Boolean = true,
)
