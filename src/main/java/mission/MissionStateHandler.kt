/*
 * Handles the outcomes of a mission list fetch, with statusCode choosing the branch: 0 builds the
 * list, 1 shows the API error message, and any other value shows the exception's user message. On
 * success, each mission's detail rows are flattened into one list, with a header row placed before
 * each mission's first detail. The rows are appended to the view model's missionList, which is
 * then posted to missions, or an empty-state title is set instead. Both failure branches decrement
 * step when it is above 1.
 */
package mission

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.MissionItemDetailHeaderResponseData
import com.zensavio.dope_f.model.json.MissionItemDetailResponseData
import com.zensavio.dope_f.model.json.MissionResponseData
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import com.zensavio.paradoxtribe.R
import com.zensavio.dope_f.DopefApplication

/**
 * The class can be called as a function of one untyped argument, so it can be passed where
 * handleApiResult expects a callback. The cast inside each branch relies on statusCode matching
 * the type of that argument.
 */
class MissionStateHandler(
    private val statusCode: Int,
    private val viewModel: MissionViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(statusCode) {
            0 -> { // onSuccess
                // A null response skips list building but still reaches the empty check below.
                val res = p1 as MissionResponseData?
                res?.hasNext?.let { viewModel.finished.set(it) }

                val result = res?.missionList
                if (result != null) {
                    val detailList = ArrayList<MissionItemDetailResponseData>().apply {
                        for (m in result) {
                            // 상세 목록이 없는 미션은 건너뛰고 다음 미션을 처리한다
                            val details = m.detailList ?: continue
                            // For example, a mission with details A and B yields a header, then A,
                            // then B; a mission with an empty detail list yields no rows.
                            details.forEachIndexed { index, data ->
                                if (index == 0) {
                                    add(
                                        MissionItemDetailResponseData(
                                            isHeader = true,
                                            headerItem = MissionItemDetailHeaderResponseData(
                                                m.missionType,
                                                m.startTime,
                                                m.endTime,
                                                m.groupTitle
                                            ),
                                            endTime = m.endTime,
                                        )
                                    )
                                }
                                // Each detail takes its mission's endTime, overwriting any value
                                // it had.
                                data.endTime = m.endTime
                                add(data)
                            }
                        }
                    }
                    detailList.forEach {
                        // Rows are appended to the existing list, so repeated fetches accumulate
                        // pages rather than replace them.
                        viewModel.missionList.add(it)
                    }

                    // 받기전 상태 미션 존재 여부
                    viewModel.loading.set(viewModel.missionList.isNotEmpty() && viewModel.missionList.any { it.status == Constants.MissionStatus.NOT_RECEIVED.type })
                }


                // This checks the accumulated list, so an empty later page still posts the earlier
                // rows.
                when (viewModel.missionList.isEmpty()) {
                    true -> {
                        when (viewModel.cancelled.get()) {
                            true -> viewModel.title2.set(DopefApplication.instance.getString(R.string.msg_mission_no_special_data_found))
                            else -> viewModel.title2.set(DopefApplication.instance.getString(R.string.msg_mission_no_data_found))
                        }
                    }
                    else -> {
                        viewModel.title2.set(null)
                        viewModel.missions.postValue(viewModel.missionList)
                    }
                }
            }
            1 -> { // onError
                val result = p1 as ApiErrorResult
                viewModel.title2.set(result.getMessage())
                // For example, step 3 becomes 2, while step 1 or null stays unchanged.
                viewModel.step.get().let { cs ->
                    if ((cs ?: 1) > 1) viewModel.step.set((cs ?: 1) - 1)
                }
            }
            else -> { // onException
                val e = p1 as ApiError
                viewModel.title2.set(e.getUserMessage())
                viewModel.step.get().let { cs ->
                    if ((cs ?: 1) > 1) viewModel.step.set((cs ?: 1) - 1)
                }
            }
        }
    }
}
