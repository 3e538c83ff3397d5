/*
 * Holds state for a blocked-user list: LiveData for the list and a block result, paging fields
 * (page starting at 1, first-page and next-page flags), refresh, loading, selection and search
 * state, and blockedUsers, the BlockUsersResponseItemData rows. blockUser hands this view model to
 * blockUserListCoroutine, runs it on Dispatchers.IO and suspends until it ends, so these public
 * fields are what that coroutine can read and update. Its SnsRepository is a new instance per view
 * model, while the auth screens use the AuthRepository singleton.
 */
package com.zensavio.dope_f.ui.viewmodel.setting;

import app.followusers.BlockUserListCoroutineKt;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.json.BlockUsersResponseItemData;
import com.zensavio.dope_f.model.repository.SnsRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

/**
 * 차단 사용자 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class BlockUserViewModel extends BaseViewModel {

    /** SNS 리포지토리 */

    public final SnsRepository snsRepository5 = new SnsRepository();

    /** 차단 사용자 목록 */

    public final MutableLiveData blockListLiveData = new MutableLiveData<>();

    /** 차단하기 결과 */

    public final MutableLiveData blockResultLiveData = new MutableLiveData<>();

    /** (추가) 검색어 */

    public final ObservableField<String> searchText = new ObservableField<>("");

    /** (추가) 첫 페이지 여부 */

    public final ObservableBoolean isFirstPage = new ObservableBoolean(true);

    /** (추가) Swipe Refresh 상태 */

    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /** (추가) 현재 페이지 */

    public final ObservableField<Integer> page = new ObservableField<>(1);

    /** (추가) 로딩 상태 플래그 */

    public final ObservableBoolean isLoading8 = new ObservableBoolean(false);
    /**
     * Starts false, so no next page counts as available until something sets it; page itself
     * starts at 1.
     */
    public final ObservableBoolean hasNextPage = new ObservableBoolean(false);
    /**
     * Message text with no initial value, so it reads null until set.
     */
    public final ObservableField<String> message = new ObservableField<>();

    /** (추가) 선택 모드 상태 */

    public final ObservableBoolean isSelectionMode = new ObservableBoolean(false);

    /** (추가) 선택 입력 상태 */

    public final ObservableBoolean isEnabled = new ObservableBoolean(true);

    /** (추가) 결과 상태 */

    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>(false);

    /** (추가) 검색 키워드 */

    public final ObservableField<String> keyword = new ObservableField<>("");

    /** 바인딩 리스트 */

    public final ArrayList<BlockUsersResponseItemData> blockedUsers = new ArrayList<>();


    /**
     * (2) 차단 사용자 코루틴 실행
     */

    public final Object blockUser(Continuation<? super Unit> continuation) {

        // The block comes from blockUserListCoroutine with this view model; withContext runs it on
        // the IO dispatcher and suspends the caller until it returns.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                BlockUserListCoroutineKt.blockUserListCoroutine(this),
                continuation);

        // COROUTINE_SUSPENDED is returned as is so the caller suspends and resumes later; a
        // finished call yields Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                ? result
                : Unit.INSTANCE;
    }

}
