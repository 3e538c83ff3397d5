/*
 * Builds SnsItem rows under the parameter names the screens use and forwards them to the class
 * constructor. The two full overloads are told apart by their required parameter. A call naming
 * `type` reaches the first, and one naming `isLoading` without `type` reaches the second; both
 * store isLoading as isPurchased. The timeline and end-marker overloads pass neither, so their
 * named calls resolve to the constructor itself. The full overloads pass their first 22 values by
 * position, so those must stay in the constructor's parameter order; many are Boolean? or String?,
 * and a shifted order would still compile.
 */
package com.zensavio.dope_f.model.entity

import app.model.SnsType
import app.model.TimeLineTab
import com.zensavio.dope_f.model.json.CommentResponseData
import com.zensavio.dope_f.model.json.ReplyResponseData

// Screens build an SnsItem naming its kind `type` and its purchase flag `isLoading`.

fun SnsItem(
    snsId: String? = null, parentSnsId: String? = null, userId: String? = null,
    userName: String? = null, userImage: String? = null, iconFrameUrl: String? = null,
    subscriptionStatus: Int? = null, isArtist: Boolean? = null, message: String? = null,
    comments: List<CommentResponseData>? = null, replies: List<ReplyResponseData>? = null,
    isLike: Boolean? = null, likeCount: Long? = null, commentCount: Long? = null,
    images: List<String?>? = null, isFollow: Boolean? = null, isPremiumOnly: Boolean? = null,
    createdAt: String? = null, isLastSection: Boolean = false, isOverLimitReply: Boolean = false,
    isShowMoreReply: Boolean = false, isEndData: Boolean = false, type: SnsType?,
    timelineType: TimeLineTab? = null, isLoading: Boolean = false
) = SnsItem(
    snsId, parentSnsId, userId, userName, userImage, iconFrameUrl, subscriptionStatus, isArtist,
    message, comments, replies, isLike, likeCount, commentCount, images, isFollow, isPremiumOnly,
    createdAt, isLastSection, isOverLimitReply, isShowMoreReply, isEndData, isPurchased = isLoading, snsType = type,
    timelineType = timelineType
)

/**
 * Reached by calls that pass isLoading but not type. For example, SnsItem(snsId = id, snsType =
 * kind, isLoading = false) stores isPurchased = false. SnsItem(type = kind, isLoading = true) goes
 * to the overload above instead, since only that one has a `type` parameter. A call with neither
 * type nor isLoading matches neither overload.
 */
fun SnsItem(
    snsId: String? = null, parentSnsId: String? = null, userId: String? = null,
    userName: String? = null, userImage: String? = null, iconFrameUrl: String? = null,
    subscriptionStatus: Int? = null, isArtist: Boolean? = null, message: String? = null,
    comments: List<CommentResponseData>? = null, replies: List<ReplyResponseData>? = null,
    isLike: Boolean? = null, likeCount: Long? = null, commentCount: Long? = null,
    images: List<String?>? = null, isFollow: Boolean? = null, isPremiumOnly: Boolean? = null,
    createdAt: String? = null, isLastSection: Boolean = false, isOverLimitReply: Boolean = false,
    isShowMoreReply: Boolean = false, isEndData: Boolean = false, snsType: SnsType? = null,
    isLoading: Boolean, timelineType: TimeLineTab? = null
) = SnsItem(
    snsId, parentSnsId, userId, userName, userImage, iconFrameUrl, subscriptionStatus, isArtist,
    message, comments, replies, isLike, likeCount, commentCount, images, isFollow, isPremiumOnly,
    createdAt, isLastSection, isOverLimitReply, isShowMoreReply, isEndData, isPurchased = isLoading, snsType = snsType,
    timelineType = timelineType
)

// The timeline screen names the author picture, the like and follow flags, the pictures and the
// tab otherwise; the category it passes is not kept on the row.
fun SnsItem(
    snsId: String?, userId: String?, userName: String?, profileImageUrl: String?, message: String?,
    isLiked: Boolean?, likeCount: Long?, commentCount: Long?, imageUrls: List<String?>?,
    isFollowed: Boolean?, isPremiumOnly: Boolean?, createdAt: String?, categoryId: Any?, type: SnsType?,
    listType: TimeLineTab?, iconFrameUrl: String?, subscriptionStatus: Int?, isArtist: Boolean?
) = SnsItem(
    snsId = snsId, userId = userId, userName = userName, userImage = profileImageUrl, message = message,
    isLike = isLiked, likeCount = likeCount, commentCount = commentCount, images = imageUrls,
    isFollow = isFollowed, isPremiumOnly = isPremiumOnly, createdAt = createdAt, snsType = type,
    timelineType = listType, iconFrameUrl = iconFrameUrl, subscriptionStatus = subscriptionStatus,
    isArtist = isArtist
)

/** The end-of-list marker row of a timeline tab. */
fun SnsItem(isEnd: Boolean, listType: TimeLineTab?) = SnsItem(isEndData = isEnd, timelineType = listType)

