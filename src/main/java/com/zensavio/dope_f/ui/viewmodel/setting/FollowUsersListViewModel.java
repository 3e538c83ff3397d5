package com.zensavio.dope_f.ui.viewmodel.setting;

import app.followusers.FetchFollowUsersTaskKt;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

/**
 * 팔로우 사용자 목록 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class FollowUsersListViewModel extends BaseViewModel {

    /** (1) 리포지토리 */

    public final SnsRepository snsRepository6 = new SnsRepository();

    /** (1) Follow 사용자 목록 */

    public final MutableLiveData followListLiveData = new MutableLiveData<>();

    /** (1) 팔로우 결과 */

    public final MutableLiveData followResultLiveData = new MutableLiveData<>();

    /** (추가) 검색어 */

    public final ObservableField<String> searchText = new ObservableField<>("");

    /** (추가) 첫 페이지 여부 */

    public final ObservableBoolean isFirstPage = new ObservableBoolean(true);

    /** (추가) Swipe Refresh 상태 */

    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /** (추가) 현재 페이지 */

    public final ObservableField<Integer> page = new ObservableField<>(1);

    /** (추가) 로딩 상태 플래그 */

    public final ObservableBoolean isLoading9 = new ObservableBoolean(false);
    public final ObservableBoolean hasNext = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>();

    /** (추가) 선택 모드 상태 */

    public final ObservableBoolean isSelectionMode = new ObservableBoolean(false);

    /** (추가) 선택 입력 상태 */

    public final ObservableBoolean isEnabled = new ObservableBoolean(true);

    /** (추가) 결과 상태 */

    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>(false);

    /** (추가 sns) Follow 사용자 검색어 */

    public final ObservableField<String> keyword = new ObservableField<>("");

    /** 바인딩 리스트 */

    public final ArrayList followUsers = new ArrayList<>();

    /**
     * 팔로우 사용자 불러오기 코루틴 실행
     */

    public final Object loadFollowUsers(Continuation<? super Unit> continuation) {

        // Runs FetchFollowUsersTask in the N_2.b context and suspends the caller until it ends.
        // The task receives this view model, so page, keyword and loading state are read from and
        // written to the fields above, not passed as arguments.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), FetchFollowUsersTaskKt.fetchFollowUsersTask(this), continuation);

        // COROUTINE_SUSPENDED is returned unchanged so the caller can resume later. Any other
        // result is discarded in favour of Unit, because the outcome is delivered through the
        // fields.
        return (result ==  CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;

    }


}
