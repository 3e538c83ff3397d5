/*
 * Suspends while the view model loads likes for the fragment's snsId at the fragment's current
 * page.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel

class LikeListLoadCoroutine(val viewModel: LikeListViewModel, val fragment: LikeListFragment_) {
	suspend fun load() {
		viewModel.loadLikes(fragment.args.snsId, fragment.page)
	}
}
