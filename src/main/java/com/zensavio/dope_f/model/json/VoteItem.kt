package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Every field is nullable with a null default, so callers must check each value before use.
 */
data class VoteItem(
    @field:JsonName(name = "vote_id")
    var voteId: Int? = null,

    @field:JsonName(name = "vote_choice_id")
    var voteChoiceId: Int? = null,

    @field:JsonName(name = "icon_url")
    var iconUrl: String? = null
)
