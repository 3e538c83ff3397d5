/*
 * Records agreement to one term for the terms screen and posts the wrapped Result to agreeResult.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.TermsOfServiceViewModel

/**
 * 약관 동의
 *
 * @param termId
 */
suspend fun TermsOfServiceViewModel.registerTermOfService(termId: Int) {
    val result = runCatching { authRepository.registerTermOfService(termId) }
    agreeResult.postValue(OnceValue(result))
}
