/*
 * Holds a code with its group name and display name; every field is nullable and defaults to null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class SerialCodeItem(
    @field:Json(name = "group_name")
    var groupName: String? = null,
    @field:Json(name = "group_display_name")
    var groupDisplayName: String? = null,
    @field:Json(name = "code")
    var code: String? = null,
)
