package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Fan Club Newsのリストアイテム
 */
data class FanClubNewsListItem(
	// ID
	@JsonName(name = "id")
	var id: Int? = null,
	// ファンクラブID
	@JsonName(name = "fan_club_id")
	var fanClubId: Int? = null,
	// 公開範囲
	@JsonName(name = "public_range")
	var publicRange: Int? = null,
	// タイトル
	@JsonName(name = "title")
	var title: String? = null,
	// 公開開始日時
	@JsonName(name = "start_at")
	var startAt: String? = null,
	// 公開開始日時 (ミリ秒)
	@JsonName(name = "start_at_date_ms")
	var startAtDateMs: String? = null,
	// 公開終了日時
	@JsonName(name = "end_at")
	var endAt: String? = null,
	// 公開終了日時 (ミリ秒)
	@JsonName(name = "end_at_date_ms")
	var endAtDateMs: String? = null,
	// サムネイル画像 URL
	@JsonName(name = "thumbnail_url")
	var thumbnailUrl: String? = null,
	// お知らせプッシュ送信
	@JsonName(name = "send_push_notification")
	var sendPushNotification: Int? = null,
	// 共有URL
	@JsonName(name = "share_url")
	var shareUrl: String? = null,
	// 作成日時
	@JsonName(name = "created_at")
	var createdAt: String? = null,
	// 更新日時
	@JsonName(name = "updated_at")
	var updatedAt: String? = null,
	// 作成者
	@JsonName(name = "created_cms_user_id")
	var createdCmsUserId: Int? = null,
	// 最終更新者
	@JsonName(name = "updated_cms_user_id")
	var updatedCmsUserId: Int? = null,
	// Web URL
	@JsonName(name = "web_url")
	var webUrl: String? = null,
	// コンテンツ配列
	@JsonName(name = "news_parts")
	var newsPartsList: List<FanClubNewsPartsListItem>? = null
)
