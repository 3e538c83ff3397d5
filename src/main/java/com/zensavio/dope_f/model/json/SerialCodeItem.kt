package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * All fields default to null, so an absent key leaves null.
 */
data class SerialCodeItem(
    @field:i_2(name = "group_name")
    var groupName: String? = null,
    @field:i_2(name = "group_display_name")
    var groupDisplayName: String? = null,
    @field:i_2(name = "code")
    var code: String? = null,
)
