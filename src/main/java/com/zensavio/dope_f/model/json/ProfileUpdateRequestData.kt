package com.zensavio.dope_f.model.json

import json.JsonName

//リクエストデータ
data class ProfileUpdateRequestData(
    @JsonName(name = "nickname")
    var nickname: String,
    @JsonName(name = "description")
    var description: String,
    @JsonName(name = "twitter_account")
    var twitterAccount: String,
    @JsonName(name = "icon_image_base64")
    var iconImageBase64: String,
    @JsonName(name = "icon_image_id")
    var iconImageId: String,
    @JsonName(name = "bg_image_id")
    var bgImageId: String,
    @JsonName(name = "title_id")
    var titleId: String,
    @JsonName(name = "fav_artist_id")
    var favArtistId: String,
    @JsonName(name = "icon_frame_id")
    var iconFrameId: String

)
