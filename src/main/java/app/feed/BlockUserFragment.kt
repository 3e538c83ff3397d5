/*
 * Click handler: invoking it with a view blocks the calling thread while the host adapter's
 * listener opens this item.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

class BlockUserFragment(
    private val host: CommentListAdapter,
    private val item: SnsItem
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        runBlocking {
            host.snsListItemClickListener.openItem(view, item)
        }
    }
}
