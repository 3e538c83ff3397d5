package com.zensavio.dope_f.model.json

import json.JsonName

//データ項目宣言
data class AuthEmailLoginRequestData(
    @field:JsonName(name = "email")
    var email: String,
    @field:JsonName(name = "password")
    var password: String
)
