package com.zensavio.dope_f.ui.viewmodel.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.followusers.preUpdate
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the email-change input and verification flags. Result and error LiveData start empty, and
 * every flag starts false.
 */
class AuthEmailViewModel : BaseViewModel() {

    /** (2) 이메일 입력값 */
    val email = ObservableField("")

    /** (2) 이메일 유효성 검사 */
    val isEmailValid = ObservableBoolean(false)

    /** Set by the input validation while the typed address is malformed. */
    val emailTextError = ObservableBoolean(false)

    /** (3) 인증 코드 전송 여부 */
    val isCodeSent = ObservableBoolean(false)

    /** (3) 인증 코드 인증 완료 여부 */
    val isVerified = ObservableBoolean(false)

    /** (3) 인증 코드 입력값 */
    val authCode = ObservableField("")

    /** (3) 타이머 실행 여부 */
    val isTimerRunning = ObservableBoolean(false)

    // The flags above under the names the email layouts bind.
    @JvmField val isInputValid = isEmailValid
    @JvmField val valid = isEmailValid
    @JvmField val showError = emailTextError
    @JvmField val automaticallySent = isCodeSent
    @JvmField val loading = isLoading

    /** (2, 3) API 호출 결과: the code request (pre-update) */
    val preUpdateLiveData = MutableLiveData<Any>()

    /** The result of the address update itself, kept apart from the code request. */
    val updateLiveData = MutableLiveData<Any>()

    /** (2, 3) API 호출 결과 에러 */
    val errorLiveData3 = MutableLiveData<String>()

    /** (3) 이메일 인증 코루틴 실행 */
    suspend fun requestEmailAuth(email: String) {
        // Uses the email passed in, not the email field, so the caller decides which value is
        // sent. The outcome is delivered through preUpdateLiveData.
        withContext(Dispatchers.IO) { preUpdate(email) }
    }
}
