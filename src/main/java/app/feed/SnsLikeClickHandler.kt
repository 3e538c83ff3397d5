/*
 * Like-button callback that holds the row position, binding and item from bind time, and blocks
 * the calling thread until SnsLikeCoroutine has forwarded them with the clicked view.
 */
package app.feed

import app.databinding.SnsItemBinding7 as SnsItemBinding

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

import kotlinx.coroutines.runBlocking

internal class SnsLikeClickHandler(
    private val position: Int,
    private val binding: SnsItemBinding,
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            SnsLikeCoroutine(position, binding, view, item, viewModel).run()
        }
    }
}
