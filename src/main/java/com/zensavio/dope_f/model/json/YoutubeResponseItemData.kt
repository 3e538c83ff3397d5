/*
 * One YouTube item: a string id and a nested snippet, each null when absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class YoutubeResponseItemData(
    @field:Json(name = "id")
    var id: String? = null,

    @field:Json(name = "snippet")
    var snippet: YoutubeResponseSnippetData? = null
)
