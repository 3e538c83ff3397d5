package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;

import java.util.ArrayList;

/**
 * posts is a list owned here and never replaced. postsData is the observable side and is empty at
 * start.
 */
@StabilityInferred(parameters = 0)
public final class PostViewModel extends TimeLineViewModel implements LifecycleObserver {
    public final SnsRepository repository = new SnsRepository();
    public final ArrayList posts = new ArrayList();
    public final MutableLiveData postsData = new MutableLiveData();
    /** A post is being sent (the screen shows its overlay). */
    public final androidx.databinding.ObservableBoolean submitting = new androidx.databinding.ObservableBoolean(false);
    /** Characters typed so far. */
    public final androidx.databinding.ObservableField<Integer> textCount = new androidx.databinding.ObservableField<>(0);
}
