package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property is nullable and defaults to null, so any value not set stays null; callers must
 * null-check each one, including the numeric subscriptionStatus and notificationCount and the
 * isArtist flag.
 */
data class NotificationHistoryResponseData(

    /** ユーザID  */
    @i_2(name = "user_id")
    var userId: String? = null,

    /** 通知ID  */
    @i_2(name = "notification_id")
    var notificationId: String? = null,

    /** 通知タイトル  */
    @i_2(name = "notification_title")
    var notificationTitle: String? = null,

    /** 通知メッセージ  */
    @i_2(name = "notification_message")
    var notificationMessage: String? = null,

    /** 通知種別  */
    @i_2(name = "notification_type")
    var notificationType: String? = null,

    /** アイコンURL  */
    @i_2(name = "icon_url")
    var iconUrl: String? = null,

    /** アイコンフレームURL  */
    @i_2(name = "icon_frame_url")
    var iconFrameUrl: String? = null,

    /** サブスクリプション登録状況  */
    @i_2(name = "subscription_status")
    var subscriptionStatus: Int? = null,

    /** コンテンツID  */
    @i_2(name = "sns_id")
    var snsId: String? = null,

    /** メッセージ種別  */
    @i_2(name = "message_type")
    var messageType: String? = null,

    /** 通知回数  */
    @i_2(name = "notification_count")
    var notificationCount: Int? = null,

    /** 通知日時  */
    @i_2(name = "notification_date")
    var notificationDate: String? = null,

    /** アーティスト判定フラグ  */
    @i_2(name = "is_artist")
    var isArtist: Boolean? = null)
