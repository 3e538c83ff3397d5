/*
 * Holds the state of the news (information) screen as public observable fields and LiveData that
 * views bind to or observe. The only method, loadNews, passes this view model to the information
 * list loader block and runs that block on the IO dispatcher. Paging state starts at page 0 with
 * hasMore true; the empty and error flags start false.
 */
package com.zensavio.dope_f.ui.viewmodel.information;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.NewsInfoRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import app.viewmodel.information.InformationListLoaderKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * 소식(정보) 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class InformationViewModel extends BaseViewModel {

    /**
     * This is the same NewsInfoRepository.INSTANCE object that NewsViewModel and
     * NewsDetailsViewModel hold, so every instance shares one repository.
     */
    public final NewsInfoRepository newsRepository = NewsInfoRepository.INSTANCE;

    /** 아티스트 소식 로딩 결과 */
    public final MutableLiveData loadingResult = new MutableLiveData<>();
    /** 아티스트 소식 목록 */
    public final MutableLiveData newsList = new MutableLiveData<>();
    /** 선택된 아티스트 소식 */
    public final ObservableField<Object> selectedNews = new ObservableField<Object>();
    /** 아티스트 소식 상세 */
    public final MutableLiveData newsDetail = new MutableLiveData<>();
    /** 메시지 처리 */
    public final MutableLiveData messages = new MutableLiveData<>();
    /**
     * Built with no initial value, so this field and the next one hold null until they are set.
     */
    public final ObservableField<Object> selectedCategory = new ObservableField<Object>();
    public final ObservableField<Object> selectedDate = new ObservableField<Object>();
    /**
     * A plain ArrayList, so adding or removing items notifies no binding; only the observable
     * fields and LiveData do that.
     */
    public final ArrayList<Object> newsItems = new ArrayList<Object>();

    /** 검색어 */
    public final ObservableField<String> keyword = new ObservableField<>("");
    public final ObservableBoolean hasMore = new ObservableBoolean(true);
    /** 목록 새로고침 상태 */
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    /** 페이지네이션 */
    public final ObservableField<Integer> page = new ObservableField<Integer>(0);
    /** 목록 비어있음 상태 */
    public final ObservableBoolean empty = new ObservableBoolean(false);
    /** 에러 상태 */
    public final ObservableBoolean error = new ObservableBoolean(false);
    /** 버튼 활성화 상태 */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * Unlike the other flags, this is LiveData, so it is read through an observer, and its first
     * value is false rather than null.
     */
    public final MutableLiveData<Boolean> bookmarked = new MutableLiveData<>(false);

    /**
     * ObservableField.set only notifies when the value changes, and these fields already hold
     * null, so these calls change nothing and fire no callbacks.
     */
    public InformationViewModel() {
        selectedNews.set(null);
        selectedCategory.set(null);
        selectedDate.set(null);
    }

    /**
     * 소식 정보를 불러오는 코루틴 작업을 실행합니다.
     * @param continuation 코루틴 Continuation
     * @return 중단된 경우 COROUTINE_SUSPENDED, 완료된 경우 Unit
     */
    public final Object loadNews(Continuation<? super Unit> continuation) {
        // withContext runs the loader block on Dispatchers.IO. The caller's continuation makes
        // this a suspend call, so it must be invoked from a coroutine.
        Object post = BuildersKt.withContext(Dispatchers.getIO(), InformationListLoaderKt.informationListLoaderBlock(this),
                continuation
        );
                // Passes the COROUTINE_SUSPENDED marker up so the caller suspends too; on normal
                // completion the block's result is dropped and Unit is returned.
                return post == CoroutineSingletons.COROUTINE_SUSPENDED ? post : Unit.INSTANCE;

    }


}
