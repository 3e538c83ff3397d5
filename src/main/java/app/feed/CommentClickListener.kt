/*
 * Blocks the clicking thread with runBlocking until snsItemCopyCoroutine finishes with the
 * adapter, clicked view and bound item.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

internal class CommentClickListener(
    private val host: CommentListAdapter,
    private val item: SnsItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The view callback returns only after the suspend call completes.
        runBlocking {
            snsItemCopyCoroutine(
                host,
                view,
                item
            )
        }
    }
}
