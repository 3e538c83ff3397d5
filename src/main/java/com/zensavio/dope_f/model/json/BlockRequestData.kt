/*
 * Request body naming the user to block under the block_user_id key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class BlockRequestData(
    @field:Json(name = "block_user_id")
    var blockUserId: String
)
