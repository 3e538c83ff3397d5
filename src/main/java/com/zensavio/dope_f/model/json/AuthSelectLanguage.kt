package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property defaults to null, so an instance can be built without arguments; callers must
 * null-check each field.
 */
data class AuthSelectLanguage(
    @field:i_2(name = "id")
    var id: Int? = null,

    @field:i_2(name = "name")
    var name: String? = null,

    @field:i_2(name = "lang_code")
    var lang_code: String? = null,

    @field:i_2(name = "created_at")
    var createdAt: String? = null,

    @field:i_2(name = "updated_at")
    var updatedAt: String? = null
)
