/*
 * Exposes one untyped LiveData, termsData, which holds no value until something sets it.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 0)
public final class SubscriptionTermsOfServiceViewModel extends BaseViewModel {
    public final MutableLiveData termsData = new MutableLiveData();
}
