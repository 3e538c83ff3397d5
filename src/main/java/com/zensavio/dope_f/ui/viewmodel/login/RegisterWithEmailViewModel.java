package com.zensavio.dope_f.ui.viewmodel.login;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 이메일로 회원가입 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class RegisterWithEmailViewModel extends BaseViewModel {

    /** 이메일 */
    public final ObservableField<String> email = new ObservableField<String>("");
    /** 비밀번호 */
    public final ObservableField<String> password = new ObservableField<String>("");
    /** 비밀번호 확인 */
    public final ObservableField<String> confirmPassword = new ObservableField<String>("");
    /** 회원가입 진행 중 상태 */
    public final ObservableBoolean submitting = new ObservableBoolean(false);
    /** 약관 동의 여부 */
    public final ObservableBoolean termsAccepted = new ObservableBoolean(false);
    /** 이메일 수신 동의 여부 */
    public final ObservableBoolean newsletterOptIn = new ObservableBoolean(true);
    /** 비밀번호 보이기/숨기기 */
    public final ObservableBoolean passwordShown = new ObservableBoolean(false);
    /** 이메일 유효성 */
    public final ObservableBoolean emailValid = new ObservableBoolean(false);

    /** API 결과 처리 */
    public final MutableLiveData registerResult = new MutableLiveData<>();

}
