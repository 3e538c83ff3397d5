/*
 * Keeps the terms screen's agreement flag and result LiveData. It sends the terms-of-service
 * registration for a user id on the IO dispatcher while showing the inherited progress flag.
 */
package com.zensavio.dope_f.ui.viewmodel.login

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.auth.viewmodel.registerTermOfService
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TermsOfServiceViewModel() : WebViewViewModel() {
    @JvmField
    val isAgreed = ObservableBoolean(false)

    val agreeResult = MutableLiveData<Any>()

    /**
     * A non-numeric id such as "1a" returns before progress is shown, and a thrown exception is
     * swallowed.
     */
    suspend fun acceptTerms(userId: String) {
        val id = userId.toIntOrNull() ?: return
        try {
            progressVisible.set(true)
            withContext(Dispatchers.IO) {
                registerTermOfService(id)
            }
        } catch (e: Exception) {
            // 실패는 무시
        }
    }
}
