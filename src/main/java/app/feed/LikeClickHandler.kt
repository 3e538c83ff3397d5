/*
 * Click handler for a timeline row's like icon. It blocks the calling thread while LikeToggle
 * reports the like and flips the row's bound item, using the item, position and binding captured
 * at bind time.
 */
package app.feed

import android.view.View
import app.databinding.SnsItemBinding7
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

internal class LikeClickHandler(
    private val host: TimelineAdapter,
    private val item: SnsItem,
    private val position: Int,
    private val binding: SnsItemBinding7
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking { LikeToggle(host, view, item, position, binding).invoke() }
    }
}
