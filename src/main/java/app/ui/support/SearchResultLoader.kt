package app.ui.support

import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

object SearchResultLoader {
    /**
     * This must run inside a coroutine, and it reads the fragment's snsId at call time.
     */
    suspend fun load(fragment: SearchResultFragment_) {
        val repo = fragment.getTimeLineViewModel()
        repo.likeSns(fragment.userId)
    }
}
