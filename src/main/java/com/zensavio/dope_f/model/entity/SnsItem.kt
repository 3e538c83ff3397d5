/*
 * Holds one social post or reply as a mutable, serializable record: nullable server fields plus
 * display flags that default to false. The follow and like properties wrap the nullable isFollow
 * and isLike so callers read a plain Boolean.
 */
package com.zensavio.dope_f.model.entity

import app.model.SnsType
import app.model.TimeLineTab
import com.zensavio.dope_f.model.json.CommentResponseData
import com.zensavio.dope_f.model.json.ReplyResponseData
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare every constructor field, display flags included,
 * but not follow or like.
 */
data class SnsItem(
    var snsId: String? = null,
    var parentSnsId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userImage: String? = null,
    var iconFrameUrl: String? = null,
    var subscriptionStatus: Int? = null,
    var isArtist: Boolean? = null,
    var message: String? = null,
    var comments: List<CommentResponseData>? = null,
    var replies: List<ReplyResponseData>? = null,
    var isLike: Boolean? = null,
    var likeCount: Long? = null,
    var commentCount: Long? = null,
    var images: List<String?>? = null,
    var isFollow: Boolean? = null,
    var isPremiumOnly: Boolean? = null,
    var createdAt: String? = null,
    var isLastSection: Boolean = false,
    var isOverLimitReply: Boolean = false,
    var isShowMoreReply: Boolean = false,
    var isEndData: Boolean = false,
    var isPurchased: Boolean = false,
    var snsType: SnsType? = null,
    var timelineType: TimeLineTab? = null
) : Serializable {
    /** Screens set the follow and like flags under these names. */
    var follow: Boolean
        get() = isFollow == true
        set(value) { isFollow = value }
    /**
     * Reads false when isLike is null; any assignment leaves isLike non-null.
     */
    var like: Boolean
        get() = isLike == true
        set(value) { isLike = value }
}
