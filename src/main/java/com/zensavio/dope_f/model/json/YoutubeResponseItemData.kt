package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Here id is a String, unlike the Int ids in the vote models. Both fields default to null.
 */
data class YoutubeResponseItemData(
    @field:JsonName(name = "id")
    var id: String? = null,

    @field:JsonName(name = "snippet")
    var snippet: YoutubeResponseSnippetData? = null
)
