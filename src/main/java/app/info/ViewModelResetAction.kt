/*
 * Resets view model flags: kind 0 clears only hasMore, and any other kind also clears refreshing
 * and posts false to bookmarked.
 */
package app.info

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel

class ViewModelResetAction(
    private val viewModel: InformationViewModel,
    private val kind: Int
): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { viewModel.hasMore.set(false) }
            else -> {
                viewModel.hasMore.set(false)
                viewModel.refreshing.set(false)
                viewModel.bookmarked.postValue(false)
            }
        }
    }
}
