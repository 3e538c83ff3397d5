package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * SNS 설정 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class SnsSettingViewModel extends BaseViewModel {

    /** (1) 타임라인 초기 표시 (Constants.SnsInitialViewType index) */

    public final ObservableField<Integer> initialViewType = new ObservableField<>();

}
