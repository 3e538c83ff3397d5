/*
 * Holds bindable state for password entry and change: the password and its confirmation,
 * visibility, validity and match flags, button and validation switches, per-field error flags,
 * current and new passwords, change and submit status, a loading flag and a result LiveData. No
 * methods are declared here, so these public fields are read and set from outside; isButtonEnabled
 * is the one flag that starts true, every other flag starts false.
 */
package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class AuthPasswordViewModel extends BaseViewModel {

    /** (1) 인증 리포지토리 */

    public final AuthRepository authRepository10 = AuthRepository.INSTANCE;

    /** (1) 비밀번호 필드 */

    public final ObservableField<String> password = new ObservableField<>("");

    /** (1) 비밀번호 확인 필드 */

    public final ObservableField<String> passwordConfirm = new ObservableField<>("");

    /** (1) 비밀번호 가시성 */

    public final ObservableBoolean isPasswordVisible = new ObservableBoolean(false);

    /** (1) 비밀번호 입력값 유효성 */

    public final ObservableBoolean isValid = new ObservableBoolean(false);

    /** (1) 비밀번호 일치 여부 */

    public final ObservableBoolean isMatched = new ObservableBoolean(false);

    /** (1) 버튼 활성화 상태 */

    public final ObservableBoolean isButtonEnabled = new ObservableBoolean(true);
    /**
     * Starts false and is independent of isButtonEnabled, which starts true.
     */
    public final ObservableBoolean isValidationEnabled = new ObservableBoolean(false);
    /**
     * Error flags for the password and its confirmation, one per field, so each input keeps its
     * own error state.
     */
    public final ObservableBoolean passwordError = new ObservableBoolean(false);
    public final ObservableBoolean passwordConfirmError = new ObservableBoolean(false);


    /** (1) 비밀번호 변경: 현재 비밀번호 */

    public final ObservableField<String> currentPassword = new ObservableField<>("");

    /** (1) 비밀번호 변경: 새 비밀번호 */

    public final ObservableField<String> newPassword = new ObservableField<>("");

    /** (1) 비밀번호 변경 완료 여부 */

    public final ObservableBoolean isChanged = new ObservableBoolean(false);
    /**
     * Starts false and is kept apart from isChanged and isLoading7, so each of the three states is
     * set on its own.
     */
    public final ObservableBoolean isSubmitting = new ObservableBoolean(false);

    /** (1) 로딩 상태 플래그 */

    public final ObservableBoolean isLoading7 = new ObservableBoolean(false);

    /** (2) 응답 결과 */

    public final MutableLiveData resultLiveData4 = new MutableLiveData<>();

}
