package com.zensavio.dope_f.ui.viewmodel.common;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;


import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import kotlin.Unit;

import app.viewmodel.user.FetchUserProfileJobKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * 사용자 정보 관리 화면 등에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public class UserViewModel extends BaseViewModel{

    /** 사용자 정보 로딩 상태 */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /** 사용자 정보 저장(수정) 중 상태 */
    public final ObservableBoolean saving = new ObservableBoolean(false);
    /** 닉네임 */
    public final ObservableField<String> nickname = new ObservableField<>("");
    /** 이메일 */
    public final ObservableField<String> email = new ObservableField<String>("");
    /** 비밀번호 */
    public final ObservableField<String> password = new ObservableField<String>("");
    /**
     * Zero-based selection index that starts at 0.
     */
    public final ObservableField<Integer> selectedIndex = new ObservableField<Integer>(0);
    /** 전화번호 */
    public final ObservableField<String> phone = new ObservableField<String>("");
    /** 약관 동의 여부 */
    public final ObservableBoolean termsAccepted = new ObservableBoolean(false);
    /** 비밀번호 보이기/숨기기 */
    public final ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public final ObservableBoolean agreed = new ObservableBoolean(false);
    public final ObservableField<Integer> age = new ObservableField<Integer>(0);
    public final ObservableField<Integer> count = new ObservableField<Integer>(0);
    public final ObservableBoolean enabled = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(false);

    /** API 결과 처리 */
    public final MutableLiveData result = new MutableLiveData<>();

    /**
     * Sets selectedIndex, age and count to the 0 they already hold, so all three begin at a known
     * value.
     */
    public UserViewModel() {
        selectedIndex.set(0);
        age.set(0);
        count.set(0);
        // 생성만 하고 보관하지 않는 값
        new ObservableBoolean(false);
    }

    /**
     * 사용자 정보를 불러옵니다.
     * @param continuation 코루틴 Continuation
     * @return 중단된 경우 COROUTINE_SUSPENDED, 완료된 경우 Unit
     */
    public final Object loadUser(Continuation<? super Unit> continuation) {
        // Hands this view model and the caller's continuation to FetchUserProfileJob.
        Object post = BuildersKt.withContext(
                    Dispatchers.getIO(),
                    FetchUserProfileJobKt.fetchUserProfileBlock(this),
                    continuation
                );

                // The suspension marker must be returned unchanged so the caller suspends. Any
                // other result is replaced by l_2.a, so whatever the job returns never reaches the
                // caller.
                return post == CoroutineSingletons.COROUTINE_SUSPENDED ? post : Unit.INSTANCE;


    }


}
