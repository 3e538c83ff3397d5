/*
 * Request body for profile registration: nickname and favourite artist id, both required non-null
 * strings.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthProfileRegisterRequestData(
    @Json(name = "nickname")
    var nickName: String,
    @Json(name = "fav_artist_id")
    var favArtistId: String,
)
