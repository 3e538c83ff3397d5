package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * blockUserId is non-null with no default, so every request must name a user.
 */
data class BlockRequestData(
    @field:JsonName(name = "block_user_id")
    var blockUserId: String
)
