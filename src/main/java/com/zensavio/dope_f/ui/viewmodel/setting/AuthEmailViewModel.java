/*
 * Holds the bindable state of an email verification screen: the entered email with its validity
 * and error flags, whether a code was sent and verified, the entered code, a timer flag, and
 * LiveData for a result and an error text. requestEmailAuth hands this view model and the email to
 * emailPreUpdateCoroutine, runs it on Dispatchers.IO and suspends the caller until it ends, so the
 * public fields here are what that coroutine can update.
 */
package com.zensavio.dope_f.ui.viewmodel.setting;

import app.followusers.EmailPreUpdateCoroutineKt;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

@StabilityInferred(parameters = 0)
public final class AuthEmailViewModel extends BaseViewModel {

    /** (1) 인증 리포지토리 */

    public final AuthRepository authRepository9 = AuthRepository.INSTANCE;

    /** (2) 이메일 입력값 */

    public final ObservableField<String> email = new ObservableField<>("");

    /** (2) 이메일 유효성 검사 */

    public final ObservableBoolean isEmailValid = new ObservableBoolean(false);
    /**
     * A separate error flag for the email input, apart from isEmailValid; both start false.
     */
    public final ObservableBoolean emailTextError = new ObservableBoolean(false);

    /** (3) 인증 코드 전송 여부 */

    public final ObservableBoolean isCodeSent = new ObservableBoolean(false);

    /** (3) 인증 코드 인증 완료 여부 */

    public final ObservableBoolean isVerified = new ObservableBoolean(false);

    /** (3) 인증 코드 입력값 */

    public final ObservableField<String> authCode = new ObservableField<>("");

    /** (3) 타이머 실행 여부 */

    public final ObservableBoolean isTimerRunning = new ObservableBoolean(false);

    /** (2, 3) API 호출 결과 */

    public final MutableLiveData resultLiveData3 = new MutableLiveData<>();

    /** (2, 3) API 호출 결과 에러 */

    public final MutableLiveData<String> errorLiveData3 = new MutableLiveData<>();


    /** (3) 이메일 인증 코루틴 실행 */

    public final Object requestEmailAuth(String email, Continuation<? super Unit> continuation) {

        // The block is built with this view model and the email, and withContext runs it on the IO
        // dispatcher while the caller waits.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                EmailPreUpdateCoroutineKt.emailPreUpdateCoroutine(this, email),
                continuation);

        // When withContext suspends it returns COROUTINE_SUSPENDED, which must be passed up
        // unchanged so the caller resumes later; a finished result becomes Unit because the method
        // returns nothing.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;

    }

}
