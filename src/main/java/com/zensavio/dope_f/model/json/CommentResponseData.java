/*
 * Models one comment from JSON: its message, author details, like and reply state, attached images
 * and a list of replies, each bound to its key by @Json. The class is Serializable, so it can be
 * written out whole, for example as a Bundle extra, provided every object it reaches is
 * serializable too. The accessors only read and write fields, and nothing computes counts or keeps
 * related fields consistent.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field makes earlier serialized copies fail to read with
 * InvalidClassException.
 */
@StabilityInferred(parameters = 0)
public final class CommentResponseData implements Serializable {

    public static final int $stable = 8;

    @Json(name = "comment_id")
    private String commentId;

    /**
     * The JSON key is comment_images while the field is named commentImageResponses; only the
     * annotation decides the key, so the field can be renamed as long as the annotation stays.
     */
    @Json(name = "comment_images")
    private List<CommentImageResponseData> commentImageResponses;

    /**
     * Null when absent; setLikeComment does not change it, so a caller that flips the like state
     * must update this count itself.
     */
    @Json(name = "comment_like_count")
    private Long commentLikeCount;

    @Json(name = "comment_message")
    private String commentMessage;

    @Json(name = "comment_updated_at")
    private String commentUpdatedAt;

    @Json(name = "comment_user_id")
    private String commentUserId;

    @Json(name = "comment_user_image")
    private String commentUserImage;

    @Json(name = "comment_user_name")
    private String commentUserName;

    @Json(name = "commented_at")
    private String commentedAt;

    @Json(name = "icon_frame_url")
    private String iconFrameUrl;

    @Json(name = "is_artist_comment")
    private Boolean isArtistComment;

    @Json(name = "is_follow")
    private Boolean isFollow;

    @Json(name = "is_like_comment")
    private Boolean isLikeComment;

    @Json(name = "is_premium_only")
    private Boolean isPremiumOnly;

    /**
     * Serializing this object succeeds only if the list implementation and every ReplyResponseData
     * in it are serializable; otherwise writeObject throws NotSerializableException.
     */
    @Json(name = "reply")
    private List<ReplyResponseData> reply;

    /**
     * Stored apart from reply and never checked against it, so replyCount can read 12 while reply
     * holds 3 items; the list size counts only the replies actually received.
     */
    @Json(name = "reply_count")
    private Long replyCount;

    /**
     * An Integer code with no constants defined here; a missing key leaves null, so compare it
     * with Objects.equals or check for null before unboxing.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    public final String getCommentId() {
        return commentId;
    }

    public final List<CommentImageResponseData> getCommentImageResponses() {
        return commentImageResponses;
    }

    public final Long getCommentLikeCount() {
        return commentLikeCount;
    }

    public final String getCommentMessage() {
        return commentMessage;
    }

    public final String getCommentUpdatedAt() {
        return commentUpdatedAt;
    }

    public final String getCommentUserId() {
        return commentUserId;
    }

    public final String getCommentUserImage() {
        return commentUserImage;
    }

    public final String getCommentUserName() {
        return commentUserName;
    }

    public final String getCommentedAt() {
        return commentedAt;
    }

    public final String getIconFrameUrl() {
        return iconFrameUrl;
    }

    public final List<ReplyResponseData> getReply() {
        return reply;
    }

    public final Long getReplyCount() {
        return replyCount;
    }

    public final Integer getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public final Boolean isArtistComment() {
        return isArtistComment;
    }

    public final Boolean isFollow() {
        return isFollow;
    }

    public final Boolean isLikeComment() {
        return isLikeComment;
    }

    public final Boolean isPremiumOnly() {
        return isPremiumOnly;
    }

    public final void setArtistComment(Boolean isArtistComment) {
        this.isArtistComment = isArtistComment;
    }

    public final void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public final void setCommentImageResponses(List<CommentImageResponseData> commentImageResponses) {
        this.commentImageResponses = commentImageResponses;
    }

    public final void setCommentLikeCount(Long commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public final void setCommentMessage(String commentMessage) {
        this.commentMessage = commentMessage;
    }

    public final void setCommentUpdatedAt(String commentUpdatedAt) {
        this.commentUpdatedAt = commentUpdatedAt;
    }

    public final void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public final void setCommentUserImage(String commentUserImage) {
        this.commentUserImage = commentUserImage;
    }

    public final void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public final void setCommentedAt(String commentedAt) {
        this.commentedAt = commentedAt;
    }

    public final void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setLikeComment(Boolean isLikeComment) {
        this.isLikeComment = isLikeComment;
    }

    public final void setPremiumOnly(Boolean isPremiumOnly) {
        this.isPremiumOnly = isPremiumOnly;
    }

    public final void setReply(List<ReplyResponseData> reply) {
        this.reply = reply;
    }

    public final void setReplyCount(Long replyCount) {
        this.replyCount = replyCount;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
