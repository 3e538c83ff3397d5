/*
 * Describes one post as Moshi parses it from the @Json-named keys: author details, message text
 * and type, image list, counters, per-viewer flags and timestamps. The timeline and detail reply
 * classes each hold a list of it. Every field is a reference type, so a missing key yields null.
 * Accessors only pass values through, without defaults or checks.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SnsResponseData {
    public static final int $stable = 8;
    /**
     * Counts are Long; a count that is not a whole number within the long range makes the Moshi
     * parse fail rather than being rounded.
     */
    @Json(name = "comment_count")
    private Long commentCount;
    /**
     * created_at and updated_at are raw strings passed through unparsed, so any date handling
     * happens in the caller.
     */
    @Json(name = "created_at")
    private String createdAt;
    @Json(name = "icon_frame_url")
    private String iconFrameUrl;
    /**
     * The images list reference is stored and returned as is; it is null when absent, and
     * mutations through it reach this object.
     */
    @Json(name = "images")
    private List<ImageResponseData> images;
    /**
     * The Boolean flags are boxed and may be null; unboxing one directly in a condition throws
     * NullPointerException, so test with Boolean.TRUE.equals(...).
     */
    @Json(name = "is_artist")
    private Boolean isArtist;
    @Json(name = "is_follow")
    private Boolean isFollow;
    @Json(name = "is_like")
    private Boolean isLike;
    @Json(name = "is_premium_only")
    private Boolean isPremiumOnly;
    @Json(name = "like_count")
    private Long likeCount;
    @Json(name = "message")
    private String message;
    /**
     * Free-form string; this class defines no allowed values.
     */
    @Json(name = "message_type")
    private String messageType;
    /**
     * Null when the reply omits parent_sns_id; nothing here checks it against snsId.
     */
    @Json(name = "parent_sns_id")
    private String parentSnsId;
    @Json(name = "sns_id")
    private String snsId;
    /**
     * Integer with no meaning fixed here; Moshi fails on non-integral or out-of-int-range values.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;
    @Json(name = "updated_at")
    private String updatedAt;
    @Json(name = "user_id")
    private String userId;
    @Json(name = "user_image")
    private String userImage;
    @Json(name = "user_name")
    private String userName;

    public final Long getCommentCount() {
        return this.commentCount;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getIconFrameUrl() {
        return this.iconFrameUrl;
    }

    public final List<ImageResponseData> getImages() {
        return this.images;
    }

    public final Long getLikeCount() {
        return this.likeCount;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final String getParentSnsId() {
        return this.parentSnsId;
    }

    public final String getSnsId() {
        return this.snsId;
    }

    public final Integer getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final Boolean isArtist() {
        return this.isArtist;
    }

    public final Boolean isFollow() {
        return this.isFollow;
    }

    public final Boolean isLike() {
        return this.isLike;
    }

    public final Boolean isPremiumOnly() {
        return this.isPremiumOnly;
    }

    /**
     * Setters for the flags drop the is prefix, so setArtist writes isArtist, setLike writes
     * isLike, and so on.
     */
    public final void setArtist(Boolean isArtist) {
        this.isArtist = isArtist;
    }

    public final void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setImages(List<ImageResponseData> images) {
        this.images = images;
    }

    public final void setLike(Boolean isLike) {
        this.isLike = isLike;
    }

    public final void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final void setParentSnsId(String parentSnsId) {
        this.parentSnsId = parentSnsId;
    }

    public final void setPremiumOnly(Boolean isPremiumOnly) {
        this.isPremiumOnly = isPremiumOnly;
    }

    public final void setSnsId(String snsId) {
        this.snsId = snsId;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
