/*
 * Opens the item menu for the captured SnsItem through the TimelineAdapter's presenter, passing
 * the clicked view along.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

internal class ItemActionCoroutine(
    private val host: TimelineAdapter,
    private val view: View,
    private val item: SnsItem
) {
    suspend operator fun invoke() {
        host.presenter().openItemMenu(view, item)
    }
}
