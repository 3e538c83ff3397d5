/*
 * Holds one user's profile, with separate fields for icon, frame, background, title, favourite
 * artist, block and ban flags, and premium purchase state, as mutable nullable properties that all
 * default to null, so any subset can be filled in. Because it is Serializable and iconBitmap is
 * transient, a deserialized copy comes back with iconBitmap null.
 */
package com.zensavio.dope_f.model.entity

import android.graphics.Bitmap
import java.io.Serializable

/**
 * Each Boolean? here has three states, so null means not set and must be checked apart from false.
 * The generated equals, hashCode and copy cover every constructor property, iconBitmap included.
 */
data class ProfileItem(
    var userId: String? = null,
    var nickname: String? = null,
    var description: String? = null,
    var twitterAccount: String? = null,
    var iconUrl: String? = null,
    var iconId: String? = null,
    var iconTeamId: String? = null,
    @Transient var iconBitmap: Bitmap? = null,
    var isSelectedIcon: Boolean? = null,
    var isIconFromDeviceMedia: Boolean? = null,
    var frameId: String? = null,
    var frameUrl: String? = null,
    var bgUrl: String? = null,
    var bgId: String? = null,
    var titleId: String? = null,
    var titleName: String? = null,
    var favArtistId: String? = null,
    var favArtistName: String? = null,
    var favArtistTeamId: String? = null,
    var filterConditionId: String? = null,
    var filterConditionLabel: String? = null,
    var isProfileUserBlocked: Boolean? = null,  //ブロックされた場合はtrue
    var isLoginUserBlocked: Boolean? = null,    //ログイン者がブロックされた場合はtrue
    var lastLoginDatetime: String? = null,
    var isBan: Boolean? = null,
    var isArtist: Boolean? = null,
    var isFollow: Boolean? = null,
    var isEdited: Boolean? = null,
    //プレミアムユーザー属性
    var isPremium: Boolean? = null,
    var premiumMemberId: String? = null,
    var isAutoRenewing: Boolean? = null,
    var purchaseUpdateDate: String? = null,
    var purchasedTargetOS: String? = null,
    /** Set when the profile comes back from the frame picker. */
    var isFrameSelected: Boolean? = null,
    ) : Serializable
