/*
 * Holds the favourite-artist selection screen's search text, selected artist, list visibility,
 * saved flag and artist list as public bindable fields, with no methods.
 */
package com.zensavio.dope_f.ui.viewmodel.login;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;


import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 좋아하는 아티스트 선택 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class SelectFavoriteArtistViewModel extends BaseViewModel {

    /** 검색어 */
    public final ObservableField<String> searchText = new ObservableField<String>("");
    /**
     * Starts true, so a view bound to it shows the list before any search text is entered.
     */
    public final ObservableBoolean listVisible = new ObservableBoolean(true);
    /** 선택된 아티스트 */
    public final ObservableField<String> selectedArtist = new ObservableField<>("");
    /** 저장(완료) 상태 */
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>(false);

    /** 아티스트 목록 */
    public final MutableLiveData artists = new MutableLiveData<>();

}
