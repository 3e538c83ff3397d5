/*
 * Click handler that blocks the calling thread while ItemActionCoroutine asks the timeline
 * presenter to open the item menu for one SnsItem.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.runBlocking

internal class ItemActionClickHandler(private val host: TimelineAdapter, private val item: SnsItem) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking { ItemActionCoroutine(host, view, item).invoke() }
    }
}
