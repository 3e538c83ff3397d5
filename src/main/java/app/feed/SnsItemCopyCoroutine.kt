package app.feed

import android.view.View
import app.model.SnsType
import com.zensavio.dope_f.model.entity.SnsItem

/**
 * Images go into a fresh list, so the copy never shares the original's list, and null images
 * become an empty list. snsType is always REPLY. SnsItem fields not passed here take their
 * constructor defaults.
 */
suspend fun snsItemCopyCoroutine(host: CommentListAdapter, view: View, item: SnsItem) {
    host.snsListItemClickListener.copyItem(
        view,
        SnsItem(
            snsId = item.snsId,
            parentSnsId = item.parentSnsId,
            userId = item.userId,
            userName = item.userName,
            userImage = item.userImage,
            isArtist = item.isArtist,
            message = item.message,
            comments = item.comments,
            replies = item.replies,
            isLike = item.isLike,
            likeCount = item.likeCount,
            commentCount = item.commentCount,
            images = ArrayList<String?>().apply { item.images?.forEach { add(it) } },
            isPremiumOnly = item.isPremiumOnly,
            createdAt = item.createdAt,
            snsType = SnsType.REPLY,
        )
    )
}
