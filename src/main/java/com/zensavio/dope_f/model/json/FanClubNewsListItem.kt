package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Fan Club Newsのリストアイテム
 */
data class FanClubNewsListItem(
	// ID
	@Json(name = "id")
	var id: Int? = null,
	// ファンクラブID
	@Json(name = "fan_club_id")
	var fanClubId: Int? = null,
	// 公開範囲
	@Json(name = "public_range")
	var publicRange: Int? = null,
	// タイトル
	@Json(name = "title")
	var title: String? = null,
	// 公開開始日時
	@Json(name = "start_at")
	var startAt: String? = null,
	// 公開開始日時 (ミリ秒)
	@Json(name = "start_at_date_ms")
	var startAtDateMs: String? = null,
	// 公開終了日時
	@Json(name = "end_at")
	var endAt: String? = null,
	// 公開終了日時 (ミリ秒)
	@Json(name = "end_at_date_ms")
	var endAtDateMs: String? = null,
	// サムネイル画像 URL
	@Json(name = "thumbnail_url")
	var thumbnailUrl: String? = null,
	// お知らせプッシュ送信
	@Json(name = "send_push_notification")
	var sendPushNotification: Int? = null,
	// 共有URL
	@Json(name = "share_url")
	var shareUrl: String? = null,
	// 作成日時
	@Json(name = "created_at")
	var createdAt: String? = null,
	// 更新日時
	@Json(name = "updated_at")
	var updatedAt: String? = null,
	// 作成者
	@Json(name = "created_cms_user_id")
	var createdCmsUserId: Int? = null,
	// 最終更新者
	@Json(name = "updated_cms_user_id")
	var updatedCmsUserId: Int? = null,
	// Web URL
	@Json(name = "web_url")
	var webUrl: String? = null,
	// コンテンツ配列
	@Json(name = "news_parts")
	var newsPartsList: List<FanClubNewsPartsListItem>? = null
)
