package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

//リクエストデータ
data class ProfileRegisterRequestData(
    @Json(name = "login_user_id")
    var loginUserId: String,
    @Json(name = "nickname")
    var nickname: String,
    @Json(name = "fav_artist_id")
    var favArtistId: String
)
