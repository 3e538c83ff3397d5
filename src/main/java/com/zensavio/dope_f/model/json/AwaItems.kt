package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class AwaItems(
    @field:JsonName(name = "id")
    var id: String? = null,
    @field:JsonName(name = "title")
    var title: String? = null,
    @field:JsonName(name = "sharing_id")
    var sharingId: String? = null
)
