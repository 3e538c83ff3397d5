/*
 * Like-button handler that blocks while the adapter's toggleLike runs, then flips the like flag on
 * the binding's item and shifts its count by one.
 */
package app.feed

import android.view.View
import app.databinding.SnsItemBinding
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking
import app.ui.support.item

internal class LikeClickListener(
    private val position: Int,
    private val holder: SnsItemBinding,
    private val item: SnsItem,
    private val host: CommentListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            host.snsListItemClickListener.toggleLike(view, item, position)
            // Mirror the toggled like state and count on the bound item
            if (item.isLike == true) {
                holder.item?.isLike = false
                holder.item?.likeCount = holder.item?.likeCount?.minus(1)
            } else {
                holder.item?.isLike = true
                holder.item?.likeCount = holder.item?.likeCount?.plus(1)
            }
        }
    }
}
