package com.zensavio.dope_f.ui.viewmodel.news;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;


import com.zensavio.dope_f.model.entity.MasterData;
import com.zensavio.dope_f.model.repository.NewsInfoRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;

import news.NewsListLoaderKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * 뉴스 목록 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class NewsViewModel extends BaseViewModel {

    public final NewsInfoRepository newsRepository = NewsInfoRepository.INSTANCE;

    /** 뉴스 리스트 */
    public final MutableLiveData newsList = new MutableLiveData<>();
    /**
     * Plain lists: adding items notifies nothing unless a value is also posted to a LiveData.
     */
    public final ArrayList<Object> items = new ArrayList<Object>();
    /** 오류 상태 */
    public final MutableLiveData errors = new MutableLiveData<>();
    /** The NEWS_TAG master data, which the list's tag views draw by. */
    public final ArrayList<MasterData> masterDataList = new ArrayList<MasterData>();
    public final ObservableField<String> keyword = new ObservableField<>("");
    public final ObservableBoolean hasMore = new ObservableBoolean(true);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    /** 페이지 번호 */
    public final ObservableField<Integer> page = new ObservableField<Integer>( 1);
    /**
     * Starts at 1, like page here. page in InformationViewModel starts at 0 instead.
     */
    public final ObservableField<Integer> pageSize = new ObservableField<Integer>( 1);
    public final ObservableBoolean empty = new ObservableBoolean(false);
    /** 북마크 여부 */
    public final MutableLiveData<Boolean> bookmarked = new MutableLiveData<>(false);


    /**
     * 뉴스 목록을 불러오는 코루틴 작업을 실행합니다.
     *
     * @param pageNumber 작업에 전달되는 값
     * @param continuation 코루틴 Continuation
     * @return 중단된 경우 COROUTINE_SUSPENDED, 완료된 경우 Unit
     */
    public final Object loadNews(Integer pageNumber, Continuation<? super Unit> continuation) {
        // pageNumber is a boxed Integer and may be null. It is handed to NewsListLoader without a
        // check.
        Object post = BuildersKt.withContext(Dispatchers.getIO(), NewsListLoaderKt.newsListLoader(this, pageNumber),
                continuation
        );
        // The suspension marker is returned unchanged so the caller suspends. Otherwise l_2.a is
        // returned and the loader's result is dropped.
        return post == CoroutineSingletons.COROUTINE_SUSPENDED ? post : Unit.INSTANCE;

    }

}
