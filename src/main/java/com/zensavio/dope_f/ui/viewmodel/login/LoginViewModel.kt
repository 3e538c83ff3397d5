package com.zensavio.dope_f.ui.viewmodel.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.auth.viewmodel.registerTermsAction
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel() : BaseViewModel() {
    val sendCodeResult = MutableLiveData<Any>()
    val verifyCodeResult = MutableLiveData<Any>()
    val signUpResult = MutableLiveData<Any>()
    val signUpError = MutableLiveData<Any>()

    val phoneNumber = ObservableField("")

    val password = ObservableField("")

    /** The message shown under the form after a failed login. */
    @JvmField val errorMessage = ObservableField("")

    val isCodeSent = ObservableBoolean(false)
    val authCode = ObservableField("")
    val isVerified = ObservableBoolean(false)

    // The form's flags as the layout reads them. The e-mail watcher writes the address into
    // password and its format error into isCodeSent; the password watcher writes isVerified.
    @JvmField val isEmailValid = object : ObservableBoolean(password, isCodeSent) {
        override fun get() = !password.get().isNullOrEmpty() && !isCodeSent.get()
    }
    @JvmField val isPasswordValid = isVerified

    val userName = ObservableField("")
    val email = ObservableField("")

    val userIdText = ObservableField("")

    suspend fun verifyCode() {
        // Empty or non-integer id text returns here, before isLoading is set.
        val userId = userIdText.get()?.toIntOrNull() ?: return
        try {
            isLoading.set(true)
            // The caller suspends until RegisterTermsAction finishes on the IO dispatcher.
            // Anything it throws ends in the catch below.
            withContext(Dispatchers.IO) {
                registerTermsAction(userId)
            }
        } catch (e: Exception) {
            // 실패는 무시
        }
    }
}
