package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

//データ項目宣言
data class AuthDopeUserProfileResponseData(
    @field:Json(name = "user_id")
    var userId: String? = null,
    @field:Json(name = "nickname")
    var nickname: String? = null,
    @field:Json(name = "description")
    var description: String? = null,
    @field:Json(name = "twitter_account")
    var twitterAccount: String? = null,
    @field:Json(name = "icon_image_url")
    var iconImageUrl: String? = null,
    @field:Json(name = "icon_image_id")
    var iconImageId: String? = null,
    @field:Json(name = "bg_image_url")
    var bgImageUrl: String? = null,
    @field:Json(name = "bg_image_id")
    var bgImageId: String? = null,
    @field:Json(name = "title_id")
    var titleId: String? = null,
    @field:Json(name = "title_name")
    var titleName: String? = null,
    @field:Json(name = "fav_artist_id")
    var favArtistId: Int? = null,
    @field:Json(name = "is_profile_user_blocked")
    var isProfileUserBlocked: Boolean? = null,
    @field:Json(name = "is_login_user_blocked")
    var isLoginUserBlocked: Boolean? = null
) : BaseResponseData()
