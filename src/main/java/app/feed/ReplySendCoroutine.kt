/*
 * Suspend action that sends a reply through the adapter's sendReply, passing a new SnsItem copied
 * from the given item with snsType forced to REPLY.
 */
package app.feed

import android.view.View
import app.model.SnsType
import com.zensavio.dope_f.model.entity.SnsItem

internal class ReplySendCoroutine(
    private val host: CommentListAdapter,
    private val view: View,
    private val item: SnsItem
) {
    suspend operator fun invoke() {
        // The first positional argument is item.parentSnsId, so that slot of the new item holds
        // the parent id rather than the item's own.
        host.snsListItemClickListener.sendReply(
            view,
            SnsItem(item.parentSnsId, userId = item.userId, userName = item.userName, userImage = item.userImage, isArtist = item.isArtist,
                message = item.message, comments = item.comments, replies = item.replies, isLike = item.isLike, likeCount = item.likeCount,
                commentCount = item.commentCount, images = arrayListOf<String?>().also { list ->
                    item.images?.forEach {
                        // Copies each image into a fresh list, so a null images list yields an
                        // empty list, not null.
                        list.add(it)
                    }
                }, isPremiumOnly = item.isPremiumOnly, createdAt = item.createdAt, snsType = SnsType.REPLY)
        )
    }
}
