/*
 * Refreshes a profile timeline: it resolves the user id, resets cursors and cached items, then
 * requests the profile and a first timeline page. The id is assigned first because both requests
 * read it.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import app.log.Logger2

class TimeLineLoader(
    private val fragment: ProfileFragment,
    private val model: TimeLineViewModel
) {
    /**
     * Any missing link in the chain (another activity, an absent or non-SnsItem extra, a null
     * userId) falls back to the stored login id, which itself defaults to "0"; toLong throws on a
     * non-numeric id.
     */
    suspend fun run() {
        // Another user's profile comes from the intent; otherwise the logged-in user is shown.
        fragment.timestamp =
            (fragment.requireActivity() as? OtherProfileActivity_)
                ?.intent
                ?.getSerializableExtra("timeLineItem")
                ?.let { it as? SnsItem }
                ?.userId
                ?.toLong()
                ?: PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0").toLong()
        fragment.items.clear()
        fragment.nextCursor = null
        fragment.cursor = 0
        fragment.timelineViewModel.isRefreshing = true
        fragment.timelineViewModel.itemList.clear()
        fragment.timelineViewModel.selectedLiveData.postValue(true)
        fragment.binding.topProgress?.visibility = View.GONE
        Logger2.log("プロフィールリフレッシュ時のuserId=${fragment.timestamp}")
        model.fetchProfileAsync(fragment.timestamp)
        fragment.timelineViewModel.loadMoreTimeline(
            null,
            4,
            fragment.timestamp.toString()
        )
    }
}
