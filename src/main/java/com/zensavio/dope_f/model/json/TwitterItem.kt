package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * TwitterItem
 */
data class TwitterItem(
	/** 本文識別子 */
	@field:i_2(name = "type")
	var type: Int? = null,
	/** ハッシュタグ */
	@field:i_2(name = "hash_tag")
	var hashTag: String? = null,
	/** ユーザ名 */
	@field:i_2(name = "mention")
	var mention: String? = null,
	/** 紐付き公式Twit_ID */
	@field:i_2(name = "official_tweet_id")
	var officialTweetId: String? = null,
	/** Twit_ID */
	@field:i_2(name = "user_tweet_id")
	var userTweetId: String? = null,
	/** twitterユーザID */
	@field:i_2(name = "twitter_user_id")
	var twitterUserId: String? = null
)
