/*
 * JSON body for a new post: user ID, message, a nullable list of image strings under the images
 * key, and a premium-only flag.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SnsPostRequestData(
    @field:Json(name = "login_user_id")
    var loginUserId: Long,
    @field:Json(name = "message")
    var message: String,
    @field:Json(name = "images")
    var imageBase64List: List<String>?,
    @field:Json(name = "is_premium_only")
    var isPremiumOnly: Boolean
)
