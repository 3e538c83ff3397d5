/*
 * Holds the SubscriptionRepository singleton and the subscription screen's state. Three raw
 * ObservableFields hold the terms, plan and OS choices. LiveData carries the purchase result,
 * subscription state, errors and billing failures. Each ObservableField is built with a default
 * but ends the constructor null, so bindings read null until a value is set.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.repository.SubscriptionRepository;

@StabilityInferred(parameters = 0)
public final class SubscriptionViewModel extends BaseViewModel {
    public final SubscriptionRepository repository = SubscriptionRepository.INSTANCE;
    public final ObservableField termsAccepted;
    public final ObservableField selectedPlan;
    public final ObservableField purchasedOs;
    public final MutableLiveData<Boolean> purchaseResult;
    public final MutableLiveData<Boolean> subscriptionState;
    public final MutableLiveData errorMessage;
    /** Set to true when Google Play billing setup fails. */
    public final MutableLiveData billingErrorOccurred = new MutableLiveData();

    public SubscriptionViewModel() {
        // Each field is built with a default and then cleared to null.
        ObservableField termsField = new ObservableField<>(Boolean.FALSE);
        termsField.set(null);
        termsAccepted = termsField;
        // The YEARLY plan value reaches only the constructor; after the set(null) below,
        // selectedPlan reads null.
        ObservableField planField = new ObservableField<>(Constants.SubscriptionPlan.YEARLY.getValue());
        planField.set(null);
        selectedPlan = planField;
        ObservableField osField = new ObservableField<>(Constants.PurchasedOs.ANDROID.getValue());
        osField.set(null);
        purchasedOs = osField;
        // These three LiveData start without a value, so an observer is first called only after a
        // setValue or postValue.
        purchaseResult = new MutableLiveData<>();
        subscriptionState = new MutableLiveData<>();
        errorMessage = new MutableLiveData();
    }
}
