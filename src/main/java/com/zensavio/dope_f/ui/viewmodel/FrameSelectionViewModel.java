/*
 * Each instance creates its own SnsRepository and exposes an untyped frames LiveData, which has no
 * value until something sets it.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;

@StabilityInferred(parameters = 0)
public final class FrameSelectionViewModel extends SnsViewModel implements LifecycleObserver {
    public final SnsRepository repository = new SnsRepository();
    public final MutableLiveData frames = new MutableLiveData();
}
