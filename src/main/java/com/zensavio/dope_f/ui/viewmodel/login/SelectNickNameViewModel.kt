/*
 * Holds the nickname screen's bound state, with observable fields and flags for the layout and
 * LiveData results for observers. One suspend call sends a registration request off the main
 * thread. nickName is the same ObservableField as nickNameText, so a write through either name
 * shows in both.
 */
package com.zensavio.dope_f.ui.viewmodel.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.auth.viewmodel.registerTerms
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectNickNameViewModel() : BaseViewModel() {
    val nickNameText = ObservableField("")
    val userIdText = ObservableField("")

    @JvmField
    val isNickNameValid = ObservableBoolean(false)

    /** The nickname field under the name the layout binds. */
    @JvmField val nickName = nickNameText
    /** Validation messages show only once the user has typed. */
    @JvmField val isValidationEnabled = ObservableBoolean(false)
    val nickNameHint = ObservableField("")
    val nickNameError = ObservableField("")
    val nickNameStatus = ObservableField("")
    val isSaving = ObservableBoolean(false)

    val saveResult = MutableLiveData<Any>()
    val checkResult = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<Any>()

    /**
     * Parses nickNameText as an integer. An empty or non-numeric value such as "ab" returns before
     * isLoading is touched. Otherwise it sets isLoading and runs registerTerms on the IO
     * dispatcher, and any exception is dropped, so the caller never sees a failure.
     */
    suspend fun saveNickName() {
        val userId = nickNameText.get()?.toIntOrNull() ?: return
        try {
            isLoading.set(true)
            withContext(Dispatchers.IO) {
                registerTerms(userId)
            }
        } catch (e: Exception) {
            // 실패는 무시
        }
    }
}
