/*
 * Holds a decoded user profile: identity, nickname and description, background, icon and frame
 * images, title, favourite artist, last login time, premium detail and subscription status, plus
 * flags for artist, ban, follow and two blocking states. It extends BaseResponseData. Moshi fills
 * every field from its snake_case key and leaves absent keys null, and the accessors only read and
 * write the stored values.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class ProfileResponseData extends BaseResponseData {
    public static final int $stable = 8;

    @Json(name = "bg_image_id")
    private String bgImageId;

    @Json(name = "bg_image_url")
    private String bgImageUrl;

    @Json(name = "description")
    private String description;

    @Json(name = "fav_artist_id")
    private String favArtistId;

    /**
     * The frame id and URL arrive as separate keys; this class does not check that they match each
     * other.
     */
    @Json(name = "icon_frame_id")
    private String iconFrameId;

    @Json(name = "icon_frame_url")
    private String iconFrameUrl;

    @Json(name = "icon_image_id")
    private String iconImageId;

    @Json(name = "icon_image_url")
    private String iconImageUrl;

    /**
     * Each of the five flags is a boxed Boolean, so true, false and absent are distinct, and
     * unboxing an absent one throws NullPointerException.
     */
    @Json(name = "is_artist")
    private Boolean isArtist;

    @Json(name = "is_ban")
    private Boolean isBan;

    @Json(name = "is_follow")
    private Boolean isFollow;

    /**
     * Two independent flags; the class neither derives one from the other nor keeps them
     * consistent.
     */
    @Json(name = "is_login_user_blocked")
    private Boolean isLoginUserBlocked;

    @Json(name = "is_profile_user_blocked")
    private Boolean isProfileUserBlocked;

    /**
     * Stored as the raw string from the response; no parsing or time zone handling is done here.
     */
    @Json(name = "last_login_datetime")
    private String lastLoginDatetime;

    @Json(name = "nickname")
    private String nickname;

    /**
     * PremiumDetail is a separate type from
     * PremiumEventCodeResponseData.PremiumDetailResponseData, though both are read from a
     * "premium_detail" key, so a change to one does not change the other.
     */
    @Json(name = "premium_detail")
    private PremiumDetail premiumDetail;

    /**
     * Integer code kept as received, and null when the key is absent.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    @Json(name = "title_id")
    private String titleId;

    @Json(name = "title_name")
    private String titleName;

    /**
     * Kept as given; no format check is done on the account string.
     */
    @Json(name = "twitter_account")
    private String twitterAccount;

    @Json(name = "user_id")
    private String userId;

    public final String getBgImageId() {
        return this.bgImageId;
    }

    public final String getBgImageUrl() {
        return this.bgImageUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFavArtistId() {
        return this.favArtistId;
    }

    public final String getIconFrameId() {
        return this.iconFrameId;
    }

    public final String getIconFrameUrl() {
        return this.iconFrameUrl;
    }

    public final String getIconImageId() {
        return this.iconImageId;
    }

    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }

    public final String getLastLoginDatetime() {
        return this.lastLoginDatetime;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final PremiumDetail getPremiumDetail() {
        return this.premiumDetail;
    }

    public final Integer getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final String getTitleId() {
        return this.titleId;
    }

    public final String getTitleName() {
        return this.titleName;
    }

    public final String getTwitterAccount() {
        return this.twitterAccount;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * These accessors drop or keep the is prefix differently from their setters, so setArtist
     * writes isArtist; Moshi ignores them and binds through the fields.
     */
    public final Boolean isArtist() {
        return this.isArtist;
    }

    public final Boolean isBan() {
        return this.isBan;
    }

    public final Boolean isFollow() {
        return this.isFollow;
    }

    public final Boolean isLoginUserBlocked() {
        return this.isLoginUserBlocked;
    }

    public final Boolean isProfileUserBlocked() {
        return this.isProfileUserBlocked;
    }

    public final void setArtist(Boolean isArtist) {
        this.isArtist = isArtist;
    }

    public final void setBan(Boolean isBan) {
        this.isBan = isBan;
    }

    public final void setBgImageId(String bgImageId) {
        this.bgImageId = bgImageId;
    }

    public final void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFavArtistId(String favArtistId) {
        this.favArtistId = favArtistId;
    }

    public final void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setIconFrameId(String iconFrameId) {
        this.iconFrameId = iconFrameId;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setIconImageId(String iconImageId) {
        this.iconImageId = iconImageId;
    }

    public final void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public final void setLastLoginDatetime(String lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
    }

    public final void setLoginUserBlocked(Boolean isLoginUserBlocked) {
        this.isLoginUserBlocked = isLoginUserBlocked;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPremiumDetail(PremiumDetail premiumDetail) {
        this.premiumDetail = premiumDetail;
    }

    public final void setProfileUserBlocked(Boolean isProfileUserBlocked) {
        this.isProfileUserBlocked = isProfileUserBlocked;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public final void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public final void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public final void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
