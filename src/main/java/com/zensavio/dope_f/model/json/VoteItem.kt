/*
 * Pairs a vote id with a choice id and an icon URL; every field is nullable and defaults to null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class VoteItem(
    @field:Json(name = "vote_id")
    var voteId: Int? = null,

    @field:Json(name = "vote_choice_id")
    var voteChoiceId: Int? = null,

    @field:Json(name = "icon_url")
    var iconUrl: String? = null
)
