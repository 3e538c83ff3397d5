/*
 * Declares no members; everything it offers comes from BaseViewModel, which it extends.
 */
package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class SettingViewModel extends BaseViewModel {

}
