/*
 * Holds the mission screen's state: LiveData for the mission list, mission detail, errors and
 * completion, observable flags for the run state, and two plain mission lists. loadMission passes
 * this view model and a mission type to the mission list fetch block, and runs that block on the
 * IO dispatcher.
 */
package com.zensavio.dope_f.ui.viewmodel.mission;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.json.MissionItemDetailResponseData;
import com.zensavio.dope_f.model.repository.MissionRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;

import mission.MissionListFetchKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * 미션 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class MissionViewModel extends BaseViewModel {

    /**
     * The same MissionRepository.INSTANCE object is shared by every instance.
     */
    public final MissionRepository missionRepository = MissionRepository.INSTANCE;

    /** 미션 리스트 */
    public final MutableLiveData missions = new MutableLiveData<>();
    /** 미션 상세 */
    public final MutableLiveData missionDetail = new MutableLiveData<>();
    /** 오류 상태 */
    public final MutableLiveData errors = new MutableLiveData<>();
    /** 뷰 타이틀 */
    public final ObservableField<String> title2 = new ObservableField<>("");
    /** 버튼 활성화 상태 */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * The run flags below all start false except hasNext, which starts true.
     */
    public final ObservableBoolean started = new ObservableBoolean(false);
    /**
     * The step count starts at 1, not 0.
     */
    public final ObservableField<Integer> step = new ObservableField<Integer>(1);
    public final ObservableBoolean finished = new ObservableBoolean(false);
    public final ObservableBoolean paused = new ObservableBoolean(false);
    public final ObservableBoolean hasNext = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Unlike the ObservableBoolean flags around it, completion is LiveData and is read through an
     * observer.
     */
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>(false);
    public final ObservableBoolean cancelled = new ObservableBoolean(false);
    /**
     * Plain ArrayLists typed to MissionItemDetailResponseData, so changes to this list or to
     * history notify no binding.
     */
    public final ArrayList<MissionItemDetailResponseData> missionList = new ArrayList<>();
    public final ArrayList<MissionItemDetailResponseData> history = new ArrayList<>();


    /**
     * 미션 데이터를 불러오는 코루틴 작업을 실행합니다.
     * @param missionType 작업에 전달되는 값
     * @param continuation 코루틴 Continuation
     * @return 중단된 경우 COROUTINE_SUSPENDED, 완료된 경우 Unit
     */
    public final Object loadMission(int missionType, Continuation<? super Unit> continuation) {
        // missionType is handed unchanged to the fetch block. The caller's continuation makes this
        // a suspend call that must run inside a coroutine.
        Object post = BuildersKt.withContext(Dispatchers.getIO(), MissionListFetchKt.missionListFetch(this, missionType),
                continuation
        );
        // Returns COROUTINE_SUSPENDED so the caller suspends; otherwise the block's result is
        // dropped and Unit is returned.
        return post == CoroutineSingletons.COROUTINE_SUSPENDED ? post : Unit.INSTANCE;

    }

}
