/*
 * Holds one notification history entry parsed from JSON by Moshi, with each property bound to a
 * snake_case key through @Json. Every property is nullable with a null default, so a key missing
 * from the payload leaves that property null.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Properties are var, so callers can change an entry after parsing. The numeric and flag fields
 * (subscriptionStatus, notificationCount, isArtist) are boxed types, so a missing key gives null
 * rather than 0 or false.
 */
data class NotificationHistoryResponseData(

    /** ユーザID  */
    @Json(name = "user_id")
    var userId: String? = null,

    /** 通知ID  */
    @Json(name = "notification_id")
    var notificationId: String? = null,

    /** 通知タイトル  */
    @Json(name = "notification_title")
    var notificationTitle: String? = null,

    /** 通知メッセージ  */
    @Json(name = "notification_message")
    var notificationMessage: String? = null,

    /** 通知種別  */
    @Json(name = "notification_type")
    var notificationType: String? = null,

    /** アイコンURL  */
    @Json(name = "icon_url")
    var iconUrl: String? = null,

    /** アイコンフレームURL  */
    @Json(name = "icon_frame_url")
    var iconFrameUrl: String? = null,

    /** サブスクリプション登録状況  */
    @Json(name = "subscription_status")
    var subscriptionStatus: Int? = null,

    /** コンテンツID  */
    @Json(name = "sns_id")
    var snsId: String? = null,

    /** メッセージ種別  */
    @Json(name = "message_type")
    var messageType: String? = null,

    /** 通知回数  */
    @Json(name = "notification_count")
    var notificationCount: Int? = null,

    /** 通知日時  */
    @Json(name = "notification_date")
    var notificationDate: String? = null,

    /** アーティスト判定フラグ  */
    @Json(name = "is_artist")
    var isArtist: Boolean? = null)
