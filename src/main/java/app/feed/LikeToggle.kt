/*
 * Reports a like tap to the presenter, then flips the bound item's like state in place. A liked
 * item is unliked and its likeCount drops by one. Otherwise the like GIF plays on the icon, the
 * item is marked liked and its count rises by one.
 */
package app.feed

import android.view.View
import app.databinding.SnsItemBinding7
import app.ui.support.ModeCallback
import app.ui.support.LikeAnimationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

internal class LikeToggle(
    private val host: TimelineAdapter,
    private val view: View,
    private val item: SnsItem,
    private val position: Int,
    private val binding: SnsItemBinding7
) {
    suspend operator fun invoke() {
        host.presenter().like(view, item, position)
        // The branch reads binding.item, not the captured item. A null isLike or a null item takes
        // the like branch.
        if (binding.item?.isLike == true) {
            binding.item?.isLike = false
            // For example, likeCount 5 becomes 4; a null count stays null because minus runs only
            // through the safe call.
            binding.item?.apply { likeCount = likeCount?.minus(1L) }
        } else {
            Glide.with(host.context)
                .asGif()
                .load(R.raw.fav01)
                .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC))
                .listener(LikeAnimationListener(3))
                .into(binding.likeIcon)
            binding.item?.isLike = true
            binding.item?.apply { likeCount = likeCount?.plus(1L) }
        }
        // The row's views follow the item only through setItem.
        binding.setItem(binding.item)
    }
}
