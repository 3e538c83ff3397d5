/*
 * Each instance creates its own SnsRepository. LiveData carries report and block outcomes plus the
 * block message. Two raw ObservableFields, reason and isSubmitted, serve as binding state and
 * start with preset values.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;

@StabilityInferred(parameters = 0)
public final class ReportViewModel extends SnsViewModel implements LifecycleObserver {
    public final SnsRepository repository = new SnsRepository();
    public final MutableLiveData reportResult = new MutableLiveData();
    /** The outcome of a block request, and the message to show about it. */
    public final MutableLiveData blockResult = new MutableLiveData();
    public final MutableLiveData<String> blockMessage = new MutableLiveData<>();
    public final ObservableField reason = new ObservableField("");
    /**
     * Because the ObservableField is raw, any type can be stored, but it starts as Boolean.FALSE
     * rather than null.
     */
    public final ObservableField isSubmitted = new ObservableField(Boolean.FALSE);
}
