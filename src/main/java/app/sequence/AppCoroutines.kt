package app.sequence

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

/** Coroutine bodies the post screens launch. */
object AppCoroutines {

    /**
     * Searches the hashtags matching [searchWord] (with its '#'). The result is posted to the view
     * model's hashtagResult, which the screen [owner] observes.
     */
    suspend fun runSearchHashtagApi(searchWord: String, viewModel: TimeLineViewModel, owner: Any) {
        viewModel.loadHashtag(searchWord)
    }

    /** Loads the posts tagged with the result screen's search text into hashtagResult. */
    suspend fun runSearchHashtagResult(fragment: app.ui.support.SearchResultFragment, viewModel: TimeLineViewModel) {
        fragment.items.clear()
        viewModel.searchSns(fragment.searchText, null)
        viewModel.loadHashtag(fragment.searchText)
    }
}
