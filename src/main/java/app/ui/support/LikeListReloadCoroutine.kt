/*
 * Resets the like-list screen's items, paging state and cached likes, then asks the given view
 * model to load likes for the screen's snsId.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel

suspend fun likeListReloadCoroutine(fragment: LikeListFragment, viewModel: LikeListViewModel) {
    //初期化
        fragment.items.clear()
        fragment.viewModel.hasMore = true
        fragment.viewModel.likes.clear()
        fragment.viewModel.readyLiveData.postValue(true)

        // The page restarts at 1 so that the loadLikes call below requests the first page.
        fragment.page = 1L
        val snsId = fragment.args.snsId
        viewModel.loadLikes(snsId, fragment.page)
}
