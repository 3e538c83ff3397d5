package com.zensavio.dope_f.model.json

import json.JsonName

//データ項目宣言
data class AuthDopeUserProfileResponseData(
    @field:JsonName(name = "user_id")
    var userId: String? = null,
    @field:JsonName(name = "nickname")
    var nickname: String? = null,
    @field:JsonName(name = "description")
    var description: String? = null,
    @field:JsonName(name = "twitter_account")
    var twitterAccount: String? = null,
    @field:JsonName(name = "icon_image_url")
    var iconImageUrl: String? = null,
    @field:JsonName(name = "icon_image_id")
    var iconImageId: String? = null,
    @field:JsonName(name = "bg_image_url")
    var bgImageUrl: String? = null,
    @field:JsonName(name = "bg_image_id")
    var bgImageId: String? = null,
    @field:JsonName(name = "title_id")
    var titleId: String? = null,
    @field:JsonName(name = "title_name")
    var titleName: String? = null,
    @field:JsonName(name = "fav_artist_id")
    var favArtistId: Int? = null,
    @field:JsonName(name = "is_profile_user_blocked")
    var isProfileUserBlocked: Boolean? = null,
    @field:JsonName(name = "is_login_user_blocked")
    var isLoginUserBlocked: Boolean? = null
) : BaseResponseData()
