package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a key missing from the snippet JSON stays null.
 */
data class YoutubeResponseSnippetData (
    @field:Json(name = "publishedAt")
    var publishedAt: String? = null,
    @field:Json(name = "channelId")
    var channelId: String? = null,
    @field:Json(name = "title")
    var title: String? = null,
    @field:Json(name = "description")
    var description: String? = null,
    @field:Json(name = "thumbnails")
    var thumbnails: ThumbnailData? = null
)
