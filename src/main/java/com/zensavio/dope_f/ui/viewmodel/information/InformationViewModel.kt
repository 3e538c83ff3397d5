package com.zensavio.dope_f.ui.viewmodel.information

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.livedata.postResult
import app.viewmodel.information.informationListLoader
import com.zensavio.dope_f.model.json.FanClubNewsDetailResponseData
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.model.repository.NewsInfoRepository
import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 소식(정보) 화면에 사용되는 ViewModel입니다.
 */
@StabilityInferred(parameters = 0)
class InformationViewModel : BaseViewModel() {

    /**
     * Holds the shared NewsInfoRepository, which other news view models also point to.
     */
    val newsRepository = NewsInfoRepository

    /** 아티스트 소식 로딩 결과 */
    val loadingResult = MutableLiveData<Any?>()
    /** 아티스트 소식 목록 */
    val newsList = MutableLiveData<Any?>()
    /** 선택된 아티스트 소식 */
    val selectedNews = ObservableField<Any>()
    /** 아티스트 소식 상세 */
    val newsDetail = MutableLiveData<Any?>()
    /** 소식 상세 조회 결과 */
    val detailResult = MutableLiveData<Any?>()
    /** 메시지 처리 */
    val messages = MutableLiveData<Any?>()

    /** Whether Google Play reports an active subscription for this user. */
    val isPremiumMember = MutableLiveData<Boolean>()
    val selectedCategory = ObservableField<Any>()
    val selectedDate = ObservableField<Any>()
    /**
     * This is a plain list, so adding or removing items notifies no binding or observer by itself.
     */
    val newsItems = ArrayList<FanClubNewsListItem>()

    /** 검색어 */
    val keyword = ObservableField<String>("")
    /**
     * Starts true, unlike most flags here, so a bound view sees more items as available from the
     * start.
     */
    val hasMore = ObservableBoolean(true)
    /** 목록 새로고침 상태 */
    val refreshing = ObservableBoolean(false)
    /** 페이지네이션 */
    val page = ObservableField<Int>(0)
    /** 목록 비어있음 상태 */
    val empty = ObservableBoolean(false)
    /** 에러 상태 */
    val error = ObservableBoolean(false)
    /** 버튼 활성화 상태 */
    val enabled = ObservableBoolean(true)
    /**
     * Unlike the other LiveData fields here, this one has an initial value, so a new observer
     * receives false at once instead of waiting for a first post.
     */
    val bookmarked = MutableLiveData<Boolean>(false)

    /**
     * All three selections begin explicitly cleared to null when the view model is created.
     */
    init {
        selectedNews.set(null)
        selectedCategory.set(null)
        selectedDate.set(null)
    }

    /**
     * 소식 정보를 불러오는 코루틴 작업을 실행합니다.
     */
    suspend fun loadNews() {
        // The loader's own return value is dropped.
        withContext(Dispatchers.IO) { informationListLoader(this@InformationViewModel) }
    }

    /**
     * 소식 상세를 불러와 detailResult 로 전달합니다 (GET api/v2/fan_club/news/{id}).
     */
    suspend fun loadInformationDetail(id: Int) {
        detailResult.postValue(OnceValue(runCatching { newsRepository.fetchAppInformationDetail(id) }))
    }
}
