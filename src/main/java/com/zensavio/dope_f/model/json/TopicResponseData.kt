/*
 * Response holding lists of hashtags, sns entries and artist profiles on top of the
 * BaseResponseData fields; a list absent from the JSON stays null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class TopicResponseData(
    @Json(name = "hashtag_list") var hashtagList: List<HashtagResponseData>? = null,
    @Json(name = "sns") var sns: List<SnsResponseData>? = null,
    @Json(name = "artist_user_profile_list") var artistUserProfileList:List<ArtistUserProfileResponseData>? = null
): BaseResponseData()
