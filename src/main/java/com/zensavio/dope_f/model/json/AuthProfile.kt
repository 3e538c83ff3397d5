package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every field is nullable and defaults to null, so a payload missing any key still produces an
 * instance. Callers must null-check each field. A null display flag is not the same as false.
 */
data class AuthProfile(
    @i_2(name = "id")
    var id: Int? = null,

    @i_2(name = "user_id")
    var userId: Int? = null,

    @i_2(name = "app_id")
    var appId: Int? = null,

    @i_2(name = "nickname")
    var nickname: String? = null,

    @i_2(name = "profile")
    var profile: String? = null,

    @i_2(name = "icon_image_url")
    var iconImageUrl: List<AuthImageUrl>? = null,

    @i_2(name = "background_image_url")
    var backgroundImageUrl: List<AuthImageUrl>? = null,

    @i_2(name = "is_twitter_displayed")
    var isTwitterDisplayed: Boolean? = null,

    @i_2(name = "is_facebook_displayed")
    var isFacebookDisplayed: Boolean? = null,

    @i_2(name = "is_instagram_displayed")
    var isInstagramDisplayed: Boolean? = null,

    @i_2(name = "is_tiktok_displayed")
    var isTiktokDisplayed: Boolean? = null,

    @i_2(name = "tiktok_account")
    var tiktokAccount: String? = null,

    @i_2(name = "instagram_account")
    var instagramAccount: String? = null,

    @i_2(name = "facebook_account")
    var facebookAccount: String? = null,

    @i_2(name = "created_at")
    var createdAt: String? = null,

    @i_2(name = "updated_at")
    var updatedAt: String? = null
)
