package com.zensavio.dope_f.ui.viewmodel.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.followusers.FetchFollowUsersTask
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.model.repository.SnsRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 팔로우 사용자 목록 ViewModel
 */
class FollowUsersListViewModel : BaseViewModel() {

    /** (1) 리포지토리 */
    val repository = SnsRepository()

    /** (1) Follow 사용자 목록 */
    val usersLiveData = MutableLiveData<Any>()

    /** (1) 팔로우 결과 */
    val followResult = MutableLiveData<Any>()

    /** (추가) 검색어 */
    val searchText = ObservableField("")

    /** (추가) 첫 페이지 여부: true until the first list arrives, so a rebuilt view does not refetch */
    val isFirstPage = ObservableBoolean(true)

    /** (추가) Swipe Refresh 상태 */
    val isRefreshing = ObservableBoolean(false)

    /** (추가) 현재 페이지 */
    val page = ObservableField(1)

    /** Loading of a page after the first (the first uses isLoading). */
    val loadingMore = ObservableBoolean(false)

    /** Whether the server has another page. */
    val hasNext = ObservableBoolean(false)

    /** The empty-list or error text shown instead of the list. */
    val errorMessage = ObservableField<String?>()

    /** The user whose follow request is under way; null when none is. */
    val pendingUserId = ObservableField<String?>()

    /** Posted false when a list fetch ends, to stop the refresh indicator. */
    val refreshDone = MutableLiveData<Boolean>()

    /** (추가) 선택 모드 상태 */
    val isSelectionMode = ObservableBoolean(false)

    /** (추가) 선택 입력 상태 */
    val isEnabled = ObservableBoolean(true)

    /** (추가) 결과 상태 */
    val isSuccess = MutableLiveData(false)

    /** (추가 sns) Follow 사용자 검색어 */
    val keyword = ObservableField("")

    /** 바인딩 리스트 */
    val users = ArrayList<FollowUsersResponseItemData>()

    /**
     * 팔로우 사용자 불러오기 코루틴 실행
     *
     * Page, keyword and loading state are read from and written to the fields above; the outcome
     * is delivered through them.
     */
    suspend fun loadFollowUsers() {
        withContext(Dispatchers.IO) { FetchFollowUsersTask(this@FollowUsersListViewModel).run() }
    }
}
