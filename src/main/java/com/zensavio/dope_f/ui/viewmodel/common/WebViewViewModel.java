package com.zensavio.dope_f.ui.viewmodel.common;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;


import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 웹 뷰 화면에 사용되는 ViewModel입니다.
 *
 * <ul>
 *     <li>웹 뷰 진행률 표시 상태 관리</li>
 *     <li>웹 뷰에 표시할 URL 관리</li>
 * </ul>
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public class WebViewViewModel extends BaseViewModel {

    /** 웹 뷰 진행률 표시 여부 */
    public final ObservableBoolean progressVisible = new ObservableBoolean(true);
    /** 웹 뷰에서 불러올 URL */
    public final ObservableField<String> url = new ObservableField<>("");


}
