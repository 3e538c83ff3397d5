package com.zensavio.dope_f.ui.viewmodel.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.followusers.fetchBlockUserList
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.model.repository.SnsRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 차단 사용자 목록 ViewModel
 */
class BlockUserViewModel : BaseViewModel() {

    /** SNS 리포지토리 */
    val repository = SnsRepository()

    /** 차단 사용자 목록 */
    val listLiveData = MutableLiveData<Any>()

    /** 차단하기 결과 */
    val blockLiveData = MutableLiveData<Any>()

    /** (추가) 검색어 */
    val searchText = ObservableField("")

    /** (추가) 첫 페이지 여부 */
    val isFirstPage = ObservableBoolean(true)

    /** (추가) Swipe Refresh 상태 */
    val isRefreshing = MutableLiveData(false)

    /** (추가) 현재 페이지 */
    val page = ObservableField(1)

    /** Loading of a page after the first (the first uses isLoading). */
    val isLoadingMore = ObservableBoolean(false)

    /** Whether the server has another page. */
    val hasNextPage = ObservableBoolean(false)

    /** The empty-list or error text shown instead of the list. */
    val message = ObservableField<String?>()

    /** The user whose block or unblock request is under way; null when none is. */
    val blockedUserId = ObservableField<String?>()

    /** Posted false when a list fetch ends, to stop the refresh indicator. */
    val finishedLiveData = MutableLiveData<Boolean>()

    /** (추가) 선택 모드 상태 */
    val isSelectionMode = ObservableBoolean(false)

    /** (추가) 선택 입력 상태 */
    val isEnabled = ObservableBoolean(true)

    /** (추가) 결과 상태 */
    val isSuccess = MutableLiveData(false)

    /** (추가) 검색 키워드 */
    val keyword = ObservableField("")

    /** 바인딩 리스트 */
    val blockUsers = ArrayList<BlockUsersResponseItemData>()

    /**
     * (2) 차단 사용자 코루틴 실행: loads the page in [page] on the IO dispatcher; the outcome is
     * delivered through the fields above.
     */
    suspend fun loadBlockUsers() {
        withContext(Dispatchers.IO) { fetchBlockUserList() }
    }
}
