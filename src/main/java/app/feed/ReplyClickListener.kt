/*
 * Reply-button handler that blocks the calling thread while the adapter's openComment receives the
 * view, item, the binding's isEnabled flag and this row's position.
 */
package app.feed

import android.view.View
import app.databinding.SnsItemBinding
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

internal class ReplyClickListener(
    private val position: Int,
    private val holder: SnsItemBinding,
    private val item: SnsItem,
    private val host: CommentListAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            host.snsListItemClickListener.openComment(view, item, holder.isEnabled, position)
        }
    }
}
