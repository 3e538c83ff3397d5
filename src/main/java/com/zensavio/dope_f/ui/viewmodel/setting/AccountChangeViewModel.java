/*
 * Adds no members; all state and behavior come from the UserViewModel it extends.
 */
package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel;

@StabilityInferred(parameters = 1)
public final class AccountChangeViewModel extends UserViewModel {

}
