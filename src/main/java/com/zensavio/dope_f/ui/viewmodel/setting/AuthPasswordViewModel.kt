package com.zensavio.dope_f.ui.viewmodel.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 * Holds both the new-password pair and the change-password fields. All text starts empty and every
 * flag starts false, except isButtonEnabled, which starts true. The button is therefore enabled
 * before any validity or match check has run. Loading and the API result are BaseViewModel's
 * isLoading and resultLiveData.
 */
class AuthPasswordViewModel : BaseViewModel() {
    /** (1) 비밀번호 필드 */
    val password = ObservableField("")

    /** (1) 비밀번호 확인 필드 */
    val passwordConfirm = ObservableField("")

    /** (1) 비밀번호 가시성 */
    val isPasswordVisible = ObservableBoolean(false)

    /** (1) 비밀번호 입력값 유효성 */
    val isValid = ObservableBoolean(false)

    /** (1) 비밀번호 일치 여부 */
    val isMatched = ObservableBoolean(false)

    /** (1) 버튼 활성화 상태 */
    val isButtonEnabled = ObservableBoolean(true)

    /** (1) 비밀번호 변경: 현재 비밀번호 */
    val currentPassword = ObservableField("")

    /** (1) 비밀번호 변경: 새 비밀번호 */
    val newPassword = ObservableField("")

    /** (1) 비밀번호 변경 완료 여부 */
    val isChanged = ObservableBoolean(false)

    /** Set on the first tap of the send button. */
    val isSubmitting = ObservableBoolean(false)

    val isCurrentPasswordValid = ObservableBoolean(false)
    @JvmField
    val isNewPasswordValid = ObservableBoolean(false)
    val isConfirmPasswordValid = ObservableBoolean(false)

    // The flags above under the names the password layouts bind.
    @JvmField val isPasswordValid = isValid
    @JvmField val isPasswordMatched = isMatched
    @JvmField val isOldPasswordValid = isCurrentPasswordValid
    @JvmField val isPasswordConfirmed = isConfirmPasswordValid
    /** Whether the forms show their validation state. */
    @JvmField val isValidationEnabled = ObservableBoolean(false)

    /** Error flags the input validation sets for the first and the re-entered password. */
    val passwordError = ObservableBoolean(false)
    val passwordConfirmError = ObservableBoolean(false)
}
