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
) {
    /**
     * An icon frame row: [isPremium] masks the frame for a user who is not premium, and [isFree]
     * is the user's premium state.
     */
    constructor(
        imageUrl: String?, itemId: String?, isPremium: Boolean, isFrame: Boolean, isFree: Boolean?,
        managementType: Int?
    ) : this(iconId = itemId, iconUrl = imageUrl, isFrame = isFrame, isMask = isPremium,
        isPremium = isFree, managementType = managementType)

    /**
     * A member card row: [isPremiumOnly] marks a fan-club-only card, [isChecked] the card in use
     * and [isFirstTimeSelected] whether the user is premium, so that the card is not masked.
     */
    constructor(
        id: String?, imageUrl: String?, value: String?, key: String?, isPremiumOnly: Boolean,
        isChecked: Boolean, isFirstTimeSelected: Boolean, managementType: Int?
    ) : this(cardId = id, cardUrl = imageUrl, teamId = value, artistId = key, isMask = isPremiumOnly,
        isInitialSelected = isChecked, isPremium = isFirstTimeSelected, managementType = managementType)

    /** False for a row that ignores taps; null counts as enabled. */
    var enabled: Boolean? = null

    /** A filter row whose selected state is given. */
    constructor(
        id: String? = null, text: String? = null, teamId: String? = null, artistId: String? = null,
        isSelected: Boolean
    ) : this(id = id, text = text, teamId = teamId, artistId = artistId, isInitialSelected = isSelected)

    /** An icon row from the icon list API; [isArtistBadge] masks a fan-club-only icon. */
    constructor(
        iconImageId: String?, iconImageUrl: String?, iconImageTeamId: String?, iconImageArtistId: String?,
        isArtistBadge: Boolean, isChecked: Boolean, isPremium: Boolean?, managementType: Int?
    ) : this(id = iconImageId, iconId = iconImageId, iconUrl = iconImageUrl, teamId = iconImageTeamId,
        artistId = iconImageArtistId, isMask = isArtistBadge, isInitialSelected = isChecked,
        isPremium = isPremium, managementType = managementType)
}
