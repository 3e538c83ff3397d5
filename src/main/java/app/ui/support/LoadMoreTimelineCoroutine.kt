/*
 * Fetches the next timeline page from time for the fragment's category; a null time means there is
 * nothing to request, so the loading indicator is switched off instead.
 */
package app.ui.support

import app.log.Logger2
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun loadMoreTimelineCoroutine(
    time: Long?,
    fragment: TimeLineListFragment,
    timelineViewModel: TimeLineViewModel
) {
    if (time == null) {
        fragment.binding.setIsLoading(false)
    } else {
        timelineViewModel.loadMoreTimeline(time, fragment.categoryCode, null)
        Logger2.d("追加ロードtime=$time")
    }
}
