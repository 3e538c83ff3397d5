package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zensavio.dope_f.model.entity.NotificationSettingItem;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;

/**
 * 알림 설정 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class NotificationSettingViewModel extends BaseViewModel {

    /** (1) 설정 항목 리스트 */

    public final ArrayList<NotificationSettingItem> items = new ArrayList<>();

    /** (2) 알림 전체 켜기 여부 */

    public final ObservableBoolean notificationEnabled = new ObservableBoolean(false);

    /** (3) 안내 텍스트: the guide text of the device-setting view */

    public final ObservableField<String> description = new ObservableField<>("");

    /** Set 500 ms after the restored toggles are shown. */
    public final ObservableBoolean isToggleStateRestored = new ObservableBoolean(false);

}
