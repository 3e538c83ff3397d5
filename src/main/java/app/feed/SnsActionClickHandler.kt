/*
 * Click callback that blocks the calling thread until SnsShareCoroutine has passed the view and
 * item to openItem.
 */
package app.feed

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

import kotlinx.coroutines.runBlocking

internal class SnsActionClickHandler(
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            SnsShareCoroutine(view, item, viewModel).run()
        }
    }
}
