/*
 * Click callback that blocks the calling thread until SnsOpenCoroutine finishes; that coroutine
 * opens the item only when its purchase check passes.
 */
package app.feed

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

import kotlinx.coroutines.runBlocking

internal class SnsItemClickHandler(
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            SnsOpenCoroutine(view, item, viewModel).run()
        }
    }
}
