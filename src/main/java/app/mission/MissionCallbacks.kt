/*
 * Handles the mission list screen's callbacks through one function object, where index picks the
 * behavior: mission row tap, receive-all tap, refresh indicator state, and two error kinds. A row
 * tap does one of two things. If the mission is not received and is available, it claims the
 * mission's points and records the mission in the view model's history. Otherwise it stores the
 * mission's link in the application instance and navigates by link type. Both error branches clear
 * history, replace the post token, request missions again and show a message.
 */
package app.mission

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.ui.activities.PostActivity_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mission.fetchMissionPoint

// index selects which of the screen's callbacks this instance handles
class MissionCallbacks(
    val fragment: MissionListScreen,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * The runtime type of p1 depends on index: a View for 0 and 1, Boolean? for 2, ApiError for 3,
     * and ApiErrorResult for any other index. A mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val view = p1 as View
                // The row's tag must be an Int holding the missionId; any other tag makes the tap
                // do nothing.
                val missionId = view.tag as? Int ?: return
                // A null list or no matching missionId leaves newMission null, so the tap is
                // ignored.
                val newMission =fragment.binding.viewModel?.missionList?.find { it.missionId == missionId }
                if (newMission != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        val viewModel = fragment.binding.viewModel
                        // While the view model's enabled flag is true, the tap is dropped inside
                        // the coroutine.
                        if (viewModel?.enabled?.get() == true) {
                            return@launch
                        }
                        // Guards missionType before it is passed to fetchMissionPoint below.
                        if (fragment.missionType == null) {
                            return@launch
                        }
                        // Only a status equal to NOT_RECEIVED claims points; a null or any other
                        // status takes the navigation branch.
                        if (newMission.status != null && newMission.status == Constants.MissionStatus.NOT_RECEIVED.type) {
                            // When the mission is not available, nothing happens: no claim and no
                            // navigation.
                            if (fragment.isMissionAvailable(newMission.missionId)) {
                                // ポイント付与
                                fragment.binding.viewModel?.let {
                                    // The coroutine suspends until fetchMissionPoint returns on
                                    // the IO dispatcher, so the history add below only runs after
                                    // the call ends.
                                    withContext(Dispatchers.IO) {
                                        it.fetchMissionPoint(fragment.missionType, newMission.missionId)
                                    }
                                }

                                fragment.binding.viewModel?.history?.add(newMission)
                            }
                        } else {

                            DopefApplication.instance
                            // The link type and parameter are stored before navigating, so the
                            // application instance holds them when the next screen opens.
                            DopefApplication.instance.lastKey = newMission.appLinkType
                            DopefApplication.instance.lastValue = newMission.appLinkParam

                            // 画面遷移
                            when (newMission.appLinkType) {
                                // Most link types open the main screen with their own key, while
                                // the SNS detail and comment types pass appLinkParam to their own
                                // openers.
                                Constants.TransitionKey.TOP_ALL.type -> {
                                    BaseViewModel.openMainWithLink(view, Constants.TransitionKey.TOP_ALL.type)
                                }
                                Constants.TransitionKey.TOP_ARTIST.type -> {
                                    BaseViewModel.openMainWithLink(view,Constants.TransitionKey.TOP_ARTIST.type)
                                }
                                Constants.TransitionKey.SNS_POST.type -> {
                                    // Starts PostActivity_ without extras, and only when the view
                                    // model is present.
                                    if (viewModel != null) {
                                        val intent = Intent(view.context, PostActivity_::class.java)
                                        view.context.startActivity(intent)
                                    }
                                }
                                Constants.TransitionKey.SNS_DETAIL.type -> {
                                    BaseViewModel.openComment(view, newMission.appLinkParam)
                                }
                                Constants.TransitionKey.SNS_COMMENT.type -> {
                                    BaseViewModel.openReply(view, newMission.appLinkParam)
                                }
                                Constants.TransitionKey.SCHEDULE.type -> {
                                    BaseViewModel.openMainWithLink(view, Constants.TransitionKey.SCHEDULE.type)
                                }
                                Constants.TransitionKey.DOPE_POINT_TOP.type -> {
                                    BaseViewModel.openMainWithLink(
                                        view,
                                        Constants.TransitionKey.DOPE_POINT_TOP.type
                                    )
                                }
                                Constants.TransitionKey.DOPE_POINT_VOTE.type -> {
                                    BaseViewModel.openMainWithLink(
                                        view,
                                        Constants.TransitionKey.DOPE_POINT_VOTE.type
                                    )
                                }
                                Constants.TransitionKey.DOPE_POINT_SNS.type -> {
                                    BaseViewModel.openMainWithLink(
                                        view,
                                        Constants.TransitionKey.DOPE_POINT_SNS.type
                                    )
                                }
                                Constants.TransitionKey.DOPE_POINT_SERIAL.type -> {
                                    BaseViewModel.openMainWithLink(
                                        view,
                                        Constants.TransitionKey.DOPE_POINT_SERIAL.type
                                    )
                                }
                                Constants.TransitionKey.PROFILE.type -> {
                                    BaseViewModel.openMainWithLink(view, Constants.TransitionKey.PROFILE.type)
                                }
                                else -> {
                                    // Any unlisted link type, null included, falls back to the
                                    // TOP_ALL link.
                                    BaseViewModel.openMainWithLink(
                                        view,
                                        Constants.TransitionKey.TOP_ALL.type
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // This cast only checks that p1 is a View; the value itself is not used.
                p1 as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Passing null asks isMissionAvailable without naming a single mission.
                    if (fragment.isMissionAvailable(null)) {
                        // Receives every waiting reward of this tab.
                        MissionListFragment.refreshReceivableMissions(fragment)
                    }
                }
            }
            2 -> {
                // A null passes this cast, but the !! below then throws NullPointerException.
                val refreshing = p1 as Boolean?
                fragment.binding.refreshLayout.isRefreshing = refreshing!!
            }
            3 -> {
                val item = p1 as ApiError
                // Clearing history, replacing the post token and requesting missions run before
                // the message is shown.
                fragment.binding.viewModel?.history?.clear()
                RetrofitClient.updatePostToken("")
                fragment.requestMissions()
                showSimpleMessage(fragment.requireActivity(), item.getUserMessage())
            }
            else -> {
                // Same recovery as index 3, but the message comes from ApiErrorResult.getMessage.
                val item = p1 as ApiErrorResult
                fragment.binding.viewModel?.history?.clear()
                RetrofitClient.updatePostToken("")
                fragment.requestMissions()
                showSimpleMessage(fragment.requireActivity(), item.getMessage())
            }
        }
    }
}
