/*
 * Loads hashtags for a query; a lone "#" always loads and clears isReady, others load only when
 * unlike caption and not ready.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import com.zensavio.dope_f.ui.viewmodel.PostViewModel

suspend fun postEditRefresh(query: String,viewModel: PostViewModel,fragment: PostEditFragment_) {
    when (query) {
        "#" -> viewModel.loadHashtag("#").also { fragment.isReady = false }
        else -> if (query != fragment.caption && !fragment.isReady)
            viewModel.loadHashtag(query)
    }
}
