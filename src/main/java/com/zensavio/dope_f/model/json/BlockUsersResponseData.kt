/*
 * One page of blocked users read from the block key; has_next tells whether more pages follow.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class BlockUsersResponseData(
    @field:Json(name = "block")
    var list: List<BlockUsersResponseItemData>? = null,
    @field:Json(name = "is_artist")
    var isArtist: Boolean? = null,
    @field:Json(name = "has_next")
    var hasNext: Boolean? = null
) : BaseResponseData()
