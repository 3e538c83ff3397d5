/*
 * Opens an SNS item through onItemClick only if it is purchased or explicitly not premium-only;
 * for example, an unpurchased premium item is ignored.
 */
package app.feed

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

internal class SnsOpenCoroutine(
    private val view: View,
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) {
    suspend fun run() {
        if (item.isPurchased || item.isPremiumOnly == false) {
            viewModel.snsActionController.onItemClick(view, item)
        }
    }
}
