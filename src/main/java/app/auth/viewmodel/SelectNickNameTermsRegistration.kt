/*
 * Records agreement to one term and posts the wrapped Result, success or failure, to errorMessage.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel

/**
 * 약관 동의 등록
 *
 * @param termId
 */
suspend fun SelectNickNameViewModel.registerTerms(termId: Int) {
    val result = runCatching { authRepository.registerTermOfService(termId) }
    errorMessage.postValue(OnceValue(result))
}
