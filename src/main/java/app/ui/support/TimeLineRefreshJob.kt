/*
 * Reloads hashtag results. A bare "#" always reloads and clears isFetching. Any other tag reloads
 * only when it differs from currentTag and no fetch is running.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

suspend fun TimeLineRefreshJob(currentHashtag: String, viewModel: PostViewModel, fragment: PostFragment_) {
    if (currentHashtag == "#") {
        viewModel.loadHashtag("#")
        fragment.isFetching = false
    } else if (currentHashtag != fragment.currentTag) {
        if (!fragment.isFetching) {
            viewModel.loadHashtag(currentHashtag)
        }
    }
}
