/*
 * Registers by email with the chosen nickname and posts the outcome to saveResult.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel

/**
 * 닉네임 이메일 가입
 *
 * @param nickName
 */
suspend fun SelectNickNameViewModel.registerWithEmail(nickName: String, password: String) {
    isLoading.set(true)
    // A thrown exception becomes a failed Result instead of escaping the function.
    val result = runCatching { authRepository.registerWithEmail(nickName, password) }
    saveResult.postValue(OnceValue(result))
}
