package app.mission

import app.mission.list.MissionDetailAdapter
import com.zensavio.dope_f.model.json.MissionItemDetailResponseData
import com.zensavio.dope_f.model.json.MissionReceiveResponseData
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * LiveData observer callback for [MissionListScreen].
 *
 * Mode 0 — observes [MissionViewModel.missions]: while [MissionViewModel.hasNext] is set, creates a fresh
 *           adapter with a [MissionCallbacks] listener, attaches the scroll listener and the adapter to the
 *           recycler view and clears the view model's flags, then submits copies of the received missions.
 *
 * Mode 1 — observes [MissionViewModel.missionDetail] and passes the result to [handleApiResult]:
 *             - success         → [ReceiveResultHandler]
 *             - error handlers  → [MissionCallbacks] cases 3 and 4
 *             - last handler    → [ResetFlagsAction] mode 0
 *
 * @param targetId             0 = mission list observer; 1 = receive result observer.
 * @param missionListFragment  The [MissionListScreen] fragment.
 * @param missionViewModel     Shared [MissionViewModel].
 */
class MissionListObserver(
    private val targetId: Int,
    private val missionListFragment: MissionListScreen,
    private val missionViewModel: MissionViewModel
) : ( Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (targetId) {
            0 -> {
                val missions = value as List<MissionItemDetailResponseData>?
                if (missionViewModel.hasNext.get()) {
                    val adapter = MissionDetailAdapter()
                    adapter.clickListener = MissionCallbacks(missionListFragment, 0)
                    missionListFragment.adapter = adapter
                    // The listener is added only when the adapter is rebuilt. Adding it on every
                    // emission would register the same listener again each time.
                    missionListFragment.binding.recyclerView.addOnScrollListener(missionListFragment.scrollListener)
                    missionListFragment.binding.recyclerView.adapter = missionListFragment.adapter
                    missionListFragment.binding.viewModel?.hasNext?.set(false)
                    missionListFragment.binding.viewModel?.paused?.set(false)
                }
                // Each item is copied so the adapter holds its own instances. A null list throws
                // here, and a null adapter skips the submit.
                missionListFragment.adapter?.submitList(missions!!.map { it.copy() })
            }
            else -> {
                // The generic type is erased, so this cast checks only that the value is a Result.
                val result = value as Result<Response<MissionReceiveResponseData>>
                // The argument order maps to success, the two error cases, then the flag reset.
                handleApiResult(
                    result,
                    ReceiveResultHandler(missionListFragment),
                    MissionCallbacks(missionListFragment, 3),
                    MissionCallbacks(missionListFragment, 4),
                    ResetFlagsAction(missionViewModel, 0)
                )
            }
        }
    }
}
