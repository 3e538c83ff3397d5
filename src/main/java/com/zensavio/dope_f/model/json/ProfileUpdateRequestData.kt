package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

//リクエストデータ
data class ProfileUpdateRequestData(
    @Json(name = "nickname")
    var nickname: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "twitter_account")
    var twitterAccount: String,
    @Json(name = "icon_image_base64")
    var iconImageBase64: String,
    @Json(name = "icon_image_id")
    var iconImageId: String,
    @Json(name = "bg_image_id")
    var bgImageId: String,
    @Json(name = "title_id")
    var titleId: String,
    @Json(name = "fav_artist_id")
    var favArtistId: String,
    @Json(name = "icon_frame_id")
    var iconFrameId: String

)
