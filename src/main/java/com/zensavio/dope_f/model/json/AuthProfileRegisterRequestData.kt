package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Both fields are non-null with no default, so each must be supplied.
 */
data class AuthProfileRegisterRequestData(
    @i_2(name = "nickname")
    var nickName: String,
    @i_2(name = "fav_artist_id")
    var favArtistId: String,
)
