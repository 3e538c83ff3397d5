package com.zensavio.dope_f.model.json

import json.JsonName

//リクエストデータ
data class ProfileRegisterRequestData(
    @JsonName(name = "login_user_id")
    var loginUserId: String,
    @JsonName(name = "nickname")
    var nickname: String,
    @JsonName(name = "fav_artist_id")
    var favArtistId: String
)
