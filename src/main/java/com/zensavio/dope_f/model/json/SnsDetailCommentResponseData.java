/*
 * Carries one comment with its attached images, nested replies and counters, as Moshi reads them
 * by the @Json key on each field. Field names do not always match keys: commentImageResponses
 * reads comment_images. Renaming a field is therefore harmless, but editing an annotation changes
 * which key is read. Boolean flags use Kotlin-style accessors, where isX() reads the field isX and
 * setX() writes it. Nothing is validated or defaulted, and absent keys stay null.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SnsDetailCommentResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "comment_id")
    private String commentId;
    /**
     * Reads the comment_images key despite the field name; the getter and setter hand over the
     * list reference itself, so changes made through either are shared with the caller.
     */
    @Json(name = "comment_images")
    private List<CommentImageResponseData> commentImageResponses;
    /**
     * Counts are Long; Moshi fails the parse when a value has a fraction or falls outside the long
     * range, rather than rounding it.
     */
    @Json(name = "comment_like_count")
    private Long commentLikeCount;
    @Json(name = "comment_message")
    private String commentMessage;
    /**
     * This timestamp and commented_at stay as the raw strings from the reply; no format is checked
     * or parsed here.
     */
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
    /**
     * The four Boolean flags are boxed and may be null when a key is missing, so unboxing one in a
     * condition such as if (data.isFollow()) throws NullPointerException; test with
     * Boolean.TRUE.equals(...) instead.
     */
    @Json(name = "is_artist_comment")
    private Boolean isArtistComment;
    @Json(name = "is_follow")
    private Boolean isFollow;
    @Json(name = "is_like_comment")
    private Boolean isLikeComment;
    @Json(name = "is_premium_only")
    private Boolean isPremiumOnly;
    /**
     * Nested replies; nothing here ties the list size to reply_count, so the two can disagree, and
     * the list is null when the key is absent.
     */
    @Json(name = "reply")
    private List<ReplyResponseData> reply;
    @Json(name = "reply_count")
    private Long replyCount;
    /**
     * Kept as an Integer whose values are not defined in this class; it is null when the key is
     * absent.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    public final String getCommentId() {
        return this.commentId;
    }

    public final List<CommentImageResponseData> getCommentImageResponses() {
        return this.commentImageResponses;
    }

    public final Long getCommentLikeCount() {
        return this.commentLikeCount;
    }

    public final String getCommentMessage() {
        return this.commentMessage;
    }

    public final String getCommentUpdatedAt() {
        return this.commentUpdatedAt;
    }

    public final String getCommentUserId() {
        return this.commentUserId;
    }

    public final String getCommentUserImage() {
        return this.commentUserImage;
    }

    public final String getCommentUserName() {
        return this.commentUserName;
    }

    public final String getCommentedAt() {
        return this.commentedAt;
    }

    public final String getIconFrameUrl() {
        return this.iconFrameUrl;
    }

    public final List<ReplyResponseData> getReply() {
        return this.reply;
    }

    public final Long getReplyCount() {
        return this.replyCount;
    }

    public final Integer getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final Boolean isArtistComment() {
        return this.isArtistComment;
    }

    public final Boolean isFollow() {
        return this.isFollow;
    }

    public final Boolean isLikeComment() {
        return this.isLikeComment;
    }

    public final Boolean isPremiumOnly() {
        return this.isPremiumOnly;
    }

    /**
     * Writes isArtistComment; the setter drops the is prefix to pair with the isArtistComment()
     * getter.
     */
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
