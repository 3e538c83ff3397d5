/*
 * Holds one vote choice parsed by Moshi, whose @Json names map snake_case keys onto camelCase
 * properties; each is a nullable var defaulting to null, so a missing key leaves null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class VoteChoiceItem(
    @field:Json(name = "id")
    var id: Int? = null,

    @field:Json(name = "vote_choice_key")
    var voteChoiceKey: String? = null,

    @field:Json(name = "vote_id")
    var voteId: Int? = null,

    @field:Json(name = "title")
    var title: String? = null,

    @field:Json(name = "description")
    var description: String? = null,

    @field:Json(name = "component_type")
    var componentType: Int? = null,

    @field:Json(name = "thumbnail_url")
    var thumbnailUrl: String? = null,

    @field:Json(name = "contents_url")
    var contentsUrl: String? = null,

    @field:Json(name = "user_voted_point")
    var userVotedPoint: Int? = null,

    var imageUrl: String? = null,
    var status: Int? = null,
    var voteStartAt: String? = null,
    var voteEndAt: String? = null,
    var userVotedPointWithComma: String? = null
)
