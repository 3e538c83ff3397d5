/*
 * Registers through a social account with the chosen nickname and posts the outcome to
 * checkResult.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel

/**
 * 닉네임 소셜 가입
 *
 * @param nickName
 */
suspend fun SelectNickNameViewModel.registerWithSns(nickName: String, snsId: String, snsToken: String) {
    isLoading.set(true)
    val result = runCatching { authRepository.registerWithSns(nickName, snsId, snsToken) }
    // Success and failure both arrive as one Result wrapped in OnceValue.
    checkResult.postValue(OnceValue(result))
}
