/*
 * Loads the next page of likes by incrementing the fragment's page before calling loadLikes, so a
 * page of 2 requests page 3.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel

suspend fun LikeListLoadJob(viewModel: LikeListViewModel, fragment: LikeListFragment_) {
    val snsId = fragment.args.snsId
    fragment.page += 1
    viewModel.loadLikes(snsId, fragment.page)
}
