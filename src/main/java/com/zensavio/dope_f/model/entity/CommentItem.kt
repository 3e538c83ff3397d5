/*
 * Carries a single comment's author, text, engagement counts, replies and images as mutable
 * fields, plus two layout flags.
 */
package com.zensavio.dope_f.model.entity

import com.zensavio.dope_f.model.json.ReplyResponseData
import app.model.SnsType

/**
 * Only snsType must be passed; every other field defaults to null or false.
 */
data class CommentItem(
    var commentId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userImage: String? = null,
    var isArtist: Boolean? = null,
    var message: String? = null,
    var isLike: Boolean? = null,
    var likeCount: Long? = null,
    var replyCount: Long? = null,
    var replies: List<ReplyResponseData>? = null,
    var images: List<String>? = null,
    var commentedAt: String? = null,
    var isCommentToReply: Boolean = false,
    var isLastSection: Boolean = false,
    var snsType: SnsType
)
