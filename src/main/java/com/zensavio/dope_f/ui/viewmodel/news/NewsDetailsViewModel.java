/*
 * Holds the news detail screen's state: LiveData for the detail and its comments, a title, and the
 * enabled, liked and bookmarked flags. It has no methods.
 */
package com.zensavio.dope_f.ui.viewmodel.news;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;


import com.zensavio.dope_f.model.repository.NewsInfoRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 뉴스 상세 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class NewsDetailsViewModel extends BaseViewModel {

    /**
     * This is the same NewsInfoRepository.INSTANCE object that InformationViewModel and
     * NewsViewModel hold.
     */
    public final NewsInfoRepository newsRepository = NewsInfoRepository.INSTANCE;

    /** 뉴스 상세 */
    public final MutableLiveData newsDetail = new MutableLiveData<>();
    /** 댓글 리스트 */
    public final MutableLiveData commentList = new MutableLiveData<>();
    /** 뷰 타이틀 */
    public final ObservableField<String> title3 = new ObservableField<>("");
    /**
     * Starts true, while liked and bookmarked start false. Here bookmarked is an
     * ObservableBoolean, whereas NewsViewModel keeps it as LiveData.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    /** 좋아요 여부 */
    public final ObservableBoolean liked = new ObservableBoolean(false);
    /** 북마크 여부 */
    public final ObservableBoolean bookmarked = new ObservableBoolean(false);


}
