/*
 * Holds one notification setting entry: a topic plus mutable enabled and checked flags.
 */
package com.zensavio.dope_f.model.entity

/**
 * When description is not passed, it defaults to a fixed placeholder text.
 */
data class NotificationSettingItem (
    val title: String,
    var topicId: String?,
    val isAll: Boolean,
    val isArtist: Boolean,
    var isEnable: Boolean = false,
    var isChecked: Boolean = true,
    val description: String = "テスト通知チャネルです。各通知チャネル毎に適切なdescriptionに変更する必要があります。"
)
