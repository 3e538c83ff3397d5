package app.feed

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

internal class SnsShareCoroutine(
    private val view: View,
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) {
    /**
     * Passes view and item to the poster's-icon action (openItem, which reaches onShareClick and
     * its other names), with no purchase check.
     */
    suspend fun run() = viewModel.snsActionController.openItem(view, item)
}
