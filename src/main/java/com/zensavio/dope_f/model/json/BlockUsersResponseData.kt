package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * The JSON key "block" maps to list, and every field defaults to null.
 */
data class BlockUsersResponseData(
    @field:JsonName(name = "block")
    var list: List<BlockUsersResponseItemData>? = null,
    @field:JsonName(name = "is_artist")
    var isArtist: Boolean? = null,
    @field:JsonName(name = "has_next")
    var hasNext: Boolean? = null
) : BaseResponseData()
