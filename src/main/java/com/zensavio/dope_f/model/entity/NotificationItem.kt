/*
 * Holds one notification channel's settings, keyed by an optional topic id.
 */
package com.zensavio.dope_f.model.entity

/**
 * isEnable defaults to false; isChecked defaults to true.
 */
data class NotificationItem(
    val title: String,
    var topicId: String?,
    val isAll: Boolean,
    val isArtist: Boolean,
    var isEnable: Boolean = false,
    var isChecked: Boolean = true,
    val description: String = "テスト通知チャネルです。各通知チャネル毎に適切なdescriptionに変更する必要があります。"
)
