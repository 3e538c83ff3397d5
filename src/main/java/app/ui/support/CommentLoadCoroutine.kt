/*
 * With a null comment id, sets the binding's liked flag to false; otherwise asks the fragment to
 * load comments for that id.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.CommentFragment_

internal class CommentLoadCoroutine(
    private val commentId: Long?,
    private val fragment: CommentFragment_
) {
    fun run() {
        if (commentId == null) {
            fragment.binding.setLiked(false)
            return
        }
        fragment.loadComments(commentId)
    }
}
