package com.zensavio.dope_f.ui.viewmodel.point

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PointRepository
import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import app.date.OnceValue

class PointViewModel : UserViewModel() {
    val pointRepository = PointRepository
    val snsRepository4 = com.zensavio.dope_f.model.repository.SnsRepository()

    val eventListResult = MutableLiveData<Any>()
    val pointListResult = MutableLiveData<Any>()
    val pointListState = MutableLiveData<Any>()
    val eventListState = MutableLiveData<Any>()
    val snsResult = MutableLiveData<Any>()
    val shareResult = MutableLiveData<Any>()

    /**
     * Starts as HIDE, so observers get that value before any call to setBottomSheetType.
     */
    val bottomSheetType: MutableLiveData<Constants.BottomSheetType> = MutableLiveData(Constants.BottomSheetType.HIDE)
    val currentScreen = ObservableField(Constants.PointPageCurrentScreen.EVENT.type)
    val eventTitle = ObservableField("")
    val isVouchersAll = ObservableBoolean(false)
    val eventHint = ObservableField("")
    val vouchersPageIndex = ObservableField(0)
    val isRefreshing = ObservableBoolean(true)
    val selectedMonthIndex = ObservableField(0)
    val isEmptyList = ObservableBoolean(false)
    val selectDate = ObservableField("")
    val isLoadAll = ObservableBoolean(true)
    val isExpanded = MutableLiveData(false)

    val isLoading5 = ObservableBoolean(false)
    val isError = ObservableBoolean(false)
    val isComplete = ObservableBoolean(false)

    // The point screen observes the results (each an OnceValue of the API result) under these
    // names; the tasks post them under the first ones.
    /** The point top banner (PointBannerFetchCoroutine). */
    val historyList: MutableLiveData<Any> get() = snsResult
    /** The vote banner (BannerFetchTask). */
    val serialCodeResult: MutableLiveData<Any> get() = shareResult
    /** AWA link and unlink (connectAwaAccount, disconnectAwaAccount). */
    val voteData: MutableLiveData<*> get() = result
    /** A serial code registered (SerialRegisterTask). */
    val snsReward: MutableLiveData<Any> get() = eventListResult
    /** A vote cast (VoteTask). */
    val connectResult = MutableLiveData<Any>()
    /** A QR code sent (QrCodeTask). */
    val qrCodeResult: MutableLiveData<Any> get() = pointListResult

    /** Whether the AWA account is connected (the user's awa_user); decides if a result reads as connect or disconnect. */
    val isConnected: ObservableBoolean get() = agreed
    val isSaving = ObservableBoolean(false)
    /** Whether the typed serial code passes the 8-character check (its register button is enabled). */
    val isEmpty2 = ObservableBoolean(false)
    /** The entered serial code; the submit action sends it only when non-null. */
    val dateText = ObservableField<String?>()
    /** Vote count entered, and the vote page (team) and choice key it is cast for. */
    val selectedIndex2 = ObservableField<Int?>()
    val pageIndex = ObservableField<Int?>(0)
    val descriptionText = ObservableField<String?>()
    /** Message shown over the vote list (API errors, "no vote"). */
    val titleText = ObservableField<String?>()

    suspend fun loadEventList(isShowLoading: Boolean) {
        // Set straight from the argument, so a silent reload passes false and can clear a spinner
        // left by an earlier call.
        isLoading.set(isShowLoading)

        // runCatching turns any throw into a failed Result, cancellation included, so a state is
        // posted on every path.
        val result = runCatching {
            pointRepository.fetchEventList(null, null)
        }
        // postValue may be called off the main thread. Two posts made before delivery leave only
        // the later one.
        eventListState.postValue(OnceValue(result))
    }

    fun setBottomSheetType(newValue: Constants.BottomSheetType) {
        // Assigning value is a main-thread-only call, unlike postValue above.
        bottomSheetType.value = newValue
    }
}
