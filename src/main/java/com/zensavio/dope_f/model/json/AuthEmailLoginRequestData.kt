package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

//データ項目宣言
data class AuthEmailLoginRequestData(
    @field:Json(name = "email")
    var email: String,
    @field:Json(name = "password")
    var password: String
)
