/*
 * Loads the next profile timeline page after nextTime, first setting the binding's selected flag;
 * with no nextTime it clears the flag and returns without loading.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import app.log.Logger2

suspend fun timeLineLoadMore(
    fragment: ProfileFragment_,
    nextTime: Long?,
    viewModel: TimeLineViewModel
) {
    fragment.binding.setSelected(true)
    if (nextTime == null) {
        fragment.binding.setSelected(false)
        return
    }
    // fragment.timestamp, as a string, is passed as the user id, with timeline type 4.
    val userId: String = fragment.timestamp.toString()
    val timelineType = 4
    viewModel.loadMoreTimeline(nextTime, timelineType, userId)
    Logger2.log("prof\u30bf\u30a4\u30e0\u30e9\u30a4\u30f3\u8ffd\u52a0\u30ed\u30fc\u30c9:userId=" + fragment.timestamp + ",nextTime=" + nextTime)
}
