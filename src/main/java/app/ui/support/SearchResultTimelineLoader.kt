package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

suspend fun loadSearchResultTimeline(
    fragment: SearchResultFragment_,
    item: SnsItem
) {
    // A null snsId falls back to "1" rather than skipping the refresh.
    fragment.getTimeLineViewModel().refreshTimeline(item.snsId ?: "1")
}
