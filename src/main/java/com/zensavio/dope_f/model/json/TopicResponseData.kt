package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Each list defaults to null, which is distinct from an empty list.
 */
data class TopicResponseData(
    @i_2(name = "hashtag_list") var hashtagList: List<HashtagResponseData>? = null,
    @i_2(name = "sns") var sns: List<SnsResponseData>? = null,
    @i_2(name = "artist_user_profile_list") var artistUserProfileList:List<ArtistUserProfileResponseData>? = null
): BaseResponseData()
