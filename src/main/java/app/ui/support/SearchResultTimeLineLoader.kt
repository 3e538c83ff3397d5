/*
 * Fetches the next page of search results for the fragment's search text, or disables the binding
 * when there is no next time value.
 */
package app.ui.support

import app.log.Logger2
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

class SearchResultTimeLineLoader(private val fragment: SearchResultFragment_,private val nextTime: Long?,private val viewModel: TimeLineViewModel) {

    suspend fun load() {
        // Enabling first means a call with a non-null nextTime undoes an earlier disabled state.
        fragment.binding.isEnabled = true
        if (nextTime == null) fragment.binding.isEnabled = false else{
            viewModel.searchSns(fragment.searchText, nextTime)
            Logger2.log("検索結果タイムライン追加ロード:searchWord="+fragment.searchText+",nextTime="+nextTime)
        }
    }

    suspend fun execute() = load()
}
