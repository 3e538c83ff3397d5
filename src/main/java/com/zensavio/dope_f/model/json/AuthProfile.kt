/*
 * Holds a user profile read from JSON through Moshi, with each property bound by its @Json name to
 * a snake_case key. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Icon and background images come as lists of AuthImageUrl. Each social network's visibility flag
 * is a nullable Boolean. created_at and updated_at stay unparsed strings.
 */
data class AuthProfile(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "user_id")
    var userId: Int? = null,

    @Json(name = "app_id")
    var appId: Int? = null,

    @Json(name = "nickname")
    var nickname: String? = null,

    @Json(name = "profile")
    var profile: String? = null,

    @Json(name = "icon_image_url")
    var iconImageUrl: List<AuthImageUrl>? = null,

    @Json(name = "background_image_url")
    var backgroundImageUrl: List<AuthImageUrl>? = null,

    @Json(name = "is_twitter_displayed")
    var isTwitterDisplayed: Boolean? = null,

    @Json(name = "is_facebook_displayed")
    var isFacebookDisplayed: Boolean? = null,

    @Json(name = "is_instagram_displayed")
    var isInstagramDisplayed: Boolean? = null,

    @Json(name = "is_tiktok_displayed")
    var isTiktokDisplayed: Boolean? = null,

    @Json(name = "tiktok_account")
    var tiktokAccount: String? = null,

    @Json(name = "instagram_account")
    var instagramAccount: String? = null,

    @Json(name = "facebook_account")
    var facebookAccount: String? = null,

    @Json(name = "created_at")
    var createdAt: String? = null,

    @Json(name = "updated_at")
    var updatedAt: String? = null
)
