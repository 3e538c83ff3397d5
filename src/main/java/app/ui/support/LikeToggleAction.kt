/*
 * Toggles a post's like state: the view model gets a copy with only the id and the old state, then
 * the local item is flipped, with an animation only when liking.
 */
package app.ui.support

import app.databinding.ParentTimelineBinding
import com.zensavio.dope_f.model.entity.SnsItem

class LikeToggleAction(
    private val fragment: SnsBaseFragment,
    private val holder: ParentTimelineBinding,
    private val item: SnsItem
) {
    fun run() {
        val model = fragment.snsViewModel
        val likeIconView = holder.likeIconView
        // Only the post id and the current like state are passed on.
        model.toggleLike(
            likeIconView,
            SnsItem(snsId = item.snsId, isLike = item.isLike)
        )
        // A null isLike counts as not liked, so that case plays the animation and ends as true.
        if (item.isLike == true) {
            item.isLike = false
        } else {
            val likeIcon = holder.likeIcon
            fragment.showLikeAnimation(likeIcon)
            item.isLike = true
        }
    }
}
