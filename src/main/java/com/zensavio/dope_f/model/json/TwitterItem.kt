package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * TwitterItem
 */
data class TwitterItem(
	/** 本文識別子 */
	@field:Json(name = "type")
	var type: Int? = null,
	/** ハッシュタグ */
	@field:Json(name = "hash_tag")
	var hashTag: String? = null,
	/** ユーザ名 */
	@field:Json(name = "mention")
	var mention: String? = null,
	/** 紐付き公式Twit_ID */
	@field:Json(name = "official_tweet_id")
	var officialTweetId: String? = null,
	/** Twit_ID */
	@field:Json(name = "user_tweet_id")
	var userTweetId: String? = null,
	/** twitterユーザID */
	@field:Json(name = "twitter_user_id")
	var twitterUserId: String? = null
)
