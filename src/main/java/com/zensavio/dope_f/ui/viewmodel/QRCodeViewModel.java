/*
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class QRCodeViewModel extends BaseViewModel {
}
