package com.zensavio.dope_f.ui.viewmodel.mission

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.model.json.MissionItemDetailResponseData
import com.zensavio.dope_f.model.json.MissionReceivableListResponseData
import com.zensavio.dope_f.model.json.MissionReceiveResponseData
import com.zensavio.dope_f.model.repository.MissionRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mission.fetchMissionList
import retrofit2.Response

/**
 * 미션 화면에 사용되는 ViewModel입니다.
 */
@StabilityInferred(parameters = 0)
class MissionViewModel : BaseViewModel() {

    /**
     * Holds the shared MissionRepository, so all users of this field see the same
     * repository state.
     */
    val missionRepository = MissionRepository

    /** 미션 리스트 */
    val missions = MutableLiveData<List<MissionItemDetailResponseData>>()
    /** 미션 상세 */
    val missionDetail = MutableLiveData<Result<Response<MissionReceiveResponseData>>>()
    /** 오류 상태 */
    val errors = MutableLiveData<Result<Response<MissionReceivableListResponseData>>>()
    /** 뷰 타이틀 */
    @JvmField
    val title2 = ObservableField<String>("")
    /** 버튼 활성화 상태 */
    @JvmField
    val enabled = ObservableBoolean(true)
    @JvmField
    val started = ObservableBoolean(false)
    /**
     * Step counting starts at 1, not 0.
     */
    val step = ObservableField<Int>(1)
    val finished = ObservableBoolean(false)
    val paused = ObservableBoolean(false)
    val hasNext = ObservableBoolean(true)
    @JvmField
    val loading = ObservableBoolean(false)
    /**
     * Has an initial value, so a new observer receives false immediately.
     */
    @JvmField
    val completed = MutableLiveData<Boolean>(false)
    val cancelled = ObservableBoolean(false)
    /**
     * Both lists are plain ArrayLists, so changes to them notify no observer or binding by
     * themselves.
     */
    val missionList = ArrayList<MissionItemDetailResponseData>()
    val history = ArrayList<MissionItemDetailResponseData>()

    /**
     * 미션 데이터를 불러오는 코루틴 작업을 실행합니다.
     * @param missionType 작업에 전달되는 값
     */
    suspend fun loadMission(missionType: Int) {
        // missionType is passed unchanged to fetchMissionList on the IO dispatcher; its return
        // value is discarded.
        withContext(Dispatchers.IO) { fetchMissionList(missionType) }
    }
}
