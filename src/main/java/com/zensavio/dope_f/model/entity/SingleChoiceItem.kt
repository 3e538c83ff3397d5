package com.zensavio.dope_f.model.entity

/**
 * Every field is nullable and defaults to null, so any subset can be passed; equality compares all
 * fields.
 */
data class SingleChoiceItem(
    val id: String? = null,
    val text: String? = null,
    val isSectionHeader: Boolean? = null,
    val teamId: String? = null,
    val artistId: String? = null,
    val iconId: String? = null,
    val iconUrl: String? = null,
    val cardId: String? = null,
    val cardUrl: String? = null,
    val isMask: Boolean? = null,
    val isFrame: Boolean? = null,
    val isInitialSelected: Boolean? = null,
    val isPremium: Boolean? = null,
    val managementType: Int? = null
)
