/*
 * One blocked-user row with name, image, icon frame and subscription status, each nullable.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class BlockUsersResponseItemData(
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
    var isBlock: Boolean = true // 自分がブロックしたかどうか
)
