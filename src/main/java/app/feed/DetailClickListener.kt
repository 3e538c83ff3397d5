/*
 * Handles a detail click by passing the clicked view and item to the adapter's showDetail,
 * blocking the calling thread until it returns.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

internal class DetailClickListener(
    private val host: CommentListAdapter,
    private val item: SnsItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            host.snsListItemClickListener.showDetail(view, item)
        }
    }

}
