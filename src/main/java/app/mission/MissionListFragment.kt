package app.mission

import app.mission.list.MissionDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.date.DateFormats
import app.date.showTitledDialog
import app.login.DismissCallbackHandler
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R
import app.databinding.MissionListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mission.fetchMissionPoint

/**
 * MissionListFragment
 * Base fragment for the mission list: holds the binding, the adapter and the scroll listener,
 * checks mission end times and reloads the list.
 */
open class MissionListFragment : BaseCameraFragment(R.layout.fragment_mission_list) {

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MissionListBinding

    var helper: Any? = null

    var adapter: MissionDetailAdapter? = null

    var missionType: Int? = null

    val scrollListener = MissionScrollListener(this)


    /**
     * Checks whether a mission (or the mission list) is still within its active window by comparing
     * endTime against the current date.
     *
     * @param missionId  Specific mission ID to check, or null to check the missions in the model.
     * @return false if the checked endTime is missing after parsing or not after now; true otherwise.
     *
     * When missionId != null: only the first item with that ID is checked; a missing item or a null
     * endTime leaves the result true.
     * When missionId == null: every item with an endTime is checked, so any expired item makes the result false.
     *
     * When returning false: shows a titled dialog with the matching "mission expired" message.
     */
    fun isMissionAvailable(missionId: Int?): Boolean {
        // Formatting then parsing with the same pattern truncates now to that pattern's
        // resolution, matching how endTime is parsed.
        val now =
            DateFormats.formatCurrentDate(Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION).let {
                DateFormats.parseDate(
                    it,
                    Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION.str
                )
            }

        // An empty list, an unmatched ID or all-null endTimes keeps the result true.
        var enableCall = true
        var displayMessage = ""

        // If a mission ID is specified, check only that mission; if null, check all missions
        if (missionId != null) {
            binding.viewModel?.missionList
                ?.firstOrNull { it.missionId == missionId }
                ?.endTime
                ?.let { endTimeString ->
                    val endTime =
                        DateFormats.parseDate(endTimeString, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION.str)
                    // An endTime equal to now, or one that fails to parse, counts as expired.
                    enableCall = endTime != null && endTime.after(now)
                }

            if (!enableCall) {
                displayMessage =
                    DopefApplication.instance.getString(R.string.label_mission_expired)
            }

        } else {
            // Missions with a null endTime leave the result unchanged
            binding.viewModel?.missionList?.let { missions ->
                for (missionItem in missions) {
                    missionItem.endTime?.let { endTimeString ->
                        val endTime =
                            DateFormats.parseDate(endTimeString, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION.str)
                        // Example: endTimes in the order past, future or future, past both give
                        // false.
                        enableCall = enableCall && endTime != null && endTime.after(now)
                    }
                }
            }

            if (!enableCall) {
                displayMessage =
                    DopefApplication.instance.getString(R.string.label_mission_expired_included)
            }
        }
        if (!enableCall) {
            // The dialog is shown before returning, so callers receiving false need not show their
            // own.
            showTitledDialog(
                requireActivity(), null, displayMessage,
                DismissCallbackHandler(this, 3)
            )
        }

        return enableCall
    }

    /**
     * Resets the view model's paging state and lists, then launches the reload coroutine.
     */
    fun requestMissions() {
        binding.viewModel?.apply {
            // Restarts paging at step 1.
            step.set(1)
            finished.set(false)
            // Posted, so MissionCallbacks case 2 observes true on a later main-thread pass.
            completed.postValue(true)
            missionList.clear()
            // history is refilled by refreshReceivableMissions.
            history.clear()
            // This runs in the view's lifecycle scope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch { bindMission() }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root.
        binding = MissionListBinding.inflate(inflater, group, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    companion object {

        /**
         * Collects the missions whose status is NOT_RECEIVED into [MissionViewModel.history], then, when a
         * mission type is set, runs [MissionPointFetch] for it with [Dispatchers.IO].
         */
        @JvmStatic
        suspend fun refreshReceivableMissions(screen: MissionListScreen) {
            screen.binding.viewModel?.let { viewModel ->
                val receivable = viewModel.history
                // Cleared first so repeated calls do not duplicate entries.
                receivable.clear()
                for (mission in viewModel.missionList) {
                    if (mission.status == Constants.MissionStatus.NOT_RECEIVED.type) {
                        receivable.add(mission)
                    }
                }
            }
            // Skipped when no mission type was passed in the arguments.
            screen.missionType?.let { type ->
                screen.binding.viewModel?.let { viewModel ->
                    withContext(Dispatchers.IO) { viewModel.fetchMissionPoint(type, null) }
                }
            }
        }
    }
}
