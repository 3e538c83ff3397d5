package app.ui.support

import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

object SearchResultLoader {
    /**
     * This must run inside a coroutine, and it blocks the fragment's userId read at call time; the
     * outcome arrives on errorLiveData2.
     */
    suspend fun load(fragment: SearchResultFragment_) {
        val repo = fragment.getTimeLineViewModel()
        repo.followOrUnfollow(com.zensavio.dope_f.model.entity.SnsItem(userId = fragment.userId), 2)
    }
}
