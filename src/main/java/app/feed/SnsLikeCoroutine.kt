/*
 * Forwards a like click to snsActionController.onLikeClick, passing binding.isExpanded, which
 * PurchaseStatusSyncCoroutine sets to whether the item belongs to the logged-in user.
 */
package app.feed

import app.databinding.SnsItemBinding7 as SnsItemBinding

import android.view.View

import com.zensavio.dope_f.model.entity.SnsItem

internal class SnsLikeCoroutine(
    private val position: Int,
    private val binding: SnsItemBinding,
    private val view: View,
    private val item: SnsItem,
    private val viewModel: TimelineAdapter
) {
    suspend fun run() = viewModel.snsActionController.onLikeClick(view, item, binding.isExpanded, position)
}
