/*
 * Uses the shared PremiumEventCodeRepository singleton, not a new instance, and exposes eventCode
 * and eventResult as untyped LiveData that start without a value.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.PremiumEventCodeRepository;

@StabilityInferred(parameters = 0)
public final class PremiumEventCodeViewModel extends BaseViewModel {
    public final PremiumEventCodeRepository repository = PremiumEventCodeRepository.INSTANCE;
    public final MutableLiveData eventCode = new MutableLiveData();
    public final MutableLiveData eventResult = new MutableLiveData();
}
