/*
 * Holds one decoded reply: its id, message, timestamps, like count and attached images, the
 * replying user's id, name, image, icon frame and subscription status, and flags for artist reply,
 * follow, like and premium-only. Moshi fills the fields from their snake_case keys, reading
 * "reply_images" into a list of ReplyImageResponseData. The class and its element type both
 * implement Serializable, so a reply with its images can go through Java serialization as long as
 * the list instance is itself serializable.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and makes earlier serialized copies unreadable.
 */
@StabilityInferred(parameters = 0)
public final class ReplyResponseData implements Serializable {
    public static final int $stable = 8;

    @Json(name = "icon_frame_url")
    private String iconFrameUrl;

    @Json(name = "is_artist_reply")
    private Boolean isArtistReply;

    @Json(name = "is_follow")
    private Boolean isFollow;

    @Json(name = "is_like_reply")
    private Boolean isLikeReply;

    /**
     * Nullable like the other flags; unboxing an absent value throws NullPointerException.
     */
    @Json(name = "is_premium_only")
    private Boolean isPremiumOnly;

    /**
     * repliedAt and replyUpdatedAt are both kept as raw strings; nothing here parses or compares
     * them.
     */
    @Json(name = "replied_at")
    private String repliedAt;

    @Json(name = "reply_id")
    private String replyId;

    /**
     * The field name differs from the "reply_images" key, and the getter returns the stored list
     * itself, so edits through it change this object.
     */
    @Json(name = "reply_images")
    private List<ReplyImageResponseData> replyImageResponses;

    /**
     * Long rather than Integer, and boxed, so a missing count is null, not 0.
     */
    @Json(name = "reply_like_count")
    private Long replyLikeCount;

    @Json(name = "reply_message")
    private String replyMessage;

    @Json(name = "reply_updated_at")
    private String replyUpdatedAt;

    @Json(name = "reply_user_id")
    private String replyUserId;

    @Json(name = "reply_user_image")
    private String replyUserImage;

    @Json(name = "reply_user_name")
    private String replyUserName;

    /**
     * Read from the same "subscription_status" key as in the profile types and kept as a nullable
     * raw integer.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    public final String getIconFrameUrl() {
        return this.iconFrameUrl;
    }

    public final String getRepliedAt() {
        return this.repliedAt;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final List<ReplyImageResponseData> getReplyImageResponses() {
        return this.replyImageResponses;
    }

    public final Long getReplyLikeCount() {
        return this.replyLikeCount;
    }

    public final String getReplyMessage() {
        return this.replyMessage;
    }

    public final String getReplyUpdatedAt() {
        return this.replyUpdatedAt;
    }

    public final String getReplyUserId() {
        return this.replyUserId;
    }

    public final String getReplyUserImage() {
        return this.replyUserImage;
    }

    public final String getReplyUserName() {
        return this.replyUserName;
    }

    public final Integer getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final Boolean isArtistReply() {
        return this.isArtistReply;
    }

    public final Boolean isFollow() {
        return this.isFollow;
    }

    public final Boolean isLikeReply() {
        return this.isLikeReply;
    }

    public final Boolean isPremiumOnly() {
        return this.isPremiumOnly;
    }

    public final void setArtistReply(Boolean isArtistReply) {
        this.isArtistReply = isArtistReply;
    }

    public final void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setLikeReply(Boolean isLikeReply) {
        this.isLikeReply = isLikeReply;
    }

    public final void setPremiumOnly(Boolean isPremiumOnly) {
        this.isPremiumOnly = isPremiumOnly;
    }

    public final void setRepliedAt(String repliedAt) {
        this.repliedAt = repliedAt;
    }

    public final void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public final void setReplyImageResponses(List<ReplyImageResponseData> replyImageResponses) {
        this.replyImageResponses = replyImageResponses;
    }

    public final void setReplyLikeCount(Long replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public final void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public final void setReplyUpdatedAt(String replyUpdatedAt) {
        this.replyUpdatedAt = replyUpdatedAt;
    }

    public final void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public final void setReplyUserImage(String replyUserImage) {
        this.replyUserImage = replyUserImage;
    }

    public final void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
