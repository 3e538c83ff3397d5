/*
 * Holds the decoded result of a profile update: ids, nickname, description, background and icon
 * images, favourite artist, title, Twitter account, master version id, message and status code.
 * Its fields and @Json keys match ProfileRegisterResponseData's, but the two are separate types,
 * so a change to one response shape has to be made in both if they are to stay alike. It extends
 * no base type, and Moshi leaves any missing key null.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class ProfileUpdateResponseData {
    public static final int $stable = 8;

    /**
     * Id and URL arrive as separate keys and are not checked against each other here.
     */
    @Json(name = "bg_image_id")
    private String bgImageId;

    @Json(name = "bg_image_url")
    private String bgImageUrl;

    @Json(name = "description")
    private String description;

    @Json(name = "fav_artist_id")
    private String favArtistId;

    @Json(name = "icon_image_id")
    private String iconImageId;

    @Json(name = "icon_image_url")
    private String iconImageUrl;

    /**
     * A string, not a number, kept exactly as received.
     */
    @Json(name = "master_version_id")
    private String masterVersionId;

    /**
     * Carried here directly, since this type has no BaseResponseData parent to hold it.
     */
    @Json(name = "message")
    private String message;

    @Json(name = "nickname")
    private String nickname;

    /**
     * Boxed so an absent status_code stays null; check it before unboxing.
     */
    @Json(name = "status_code")
    private Integer statusCode;

    @Json(name = "title_id")
    private String titleId;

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

    public final String getIconImageId() {
        return this.iconImageId;
    }

    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }

    public final String getMasterVersionId() {
        return this.masterVersionId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final String getTitleId() {
        return this.titleId;
    }

    public final String getTwitterAccount() {
        return this.twitterAccount;
    }

    public final String getUserId() {
        return this.userId;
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

    public final void setIconImageId(String iconImageId) {
        this.iconImageId = iconImageId;
    }

    public final void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public final void setMasterVersionId(String masterVersionId) {
        this.masterVersionId = masterVersionId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public final void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
