/*
 * Moshi maps this selectable language record from snake_case JSON keys, and each nullable field
 * defaults to null when its key is absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthSelectLanguage(
    @field:Json(name = "id")
    var id: Int? = null,

    @field:Json(name = "name")
    var name: String? = null,

    @field:Json(name = "lang_code")
    var lang_code: String? = null,

    @field:Json(name = "created_at")
    var createdAt: String? = null,

    @field:Json(name = "updated_at")
    var updatedAt: String? = null
)
