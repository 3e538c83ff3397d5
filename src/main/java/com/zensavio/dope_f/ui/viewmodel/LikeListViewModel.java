package com.zensavio.dope_f.ui.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.coroutine.jobs.FetchLikeListJobKt;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

@StabilityInferred(parameters = 0)
public final class LikeListViewModel extends TimeLineViewModel implements LifecycleObserver {
    public final SnsRepository repository = new SnsRepository();
    public List likes = new ArrayList();
    public final MutableLiveData likeListData = new MutableLiveData();
    public boolean hasMore;
    /** While true the like list is hidden. */
    public final androidx.databinding.ObservableField<Boolean> g_init = new androidx.databinding.ObservableField<>(false);
    /** The swipe-refresh state of the like list (the timeline's refreshing flag). */
    public final androidx.lifecycle.LiveData<Boolean> pullToRefresh = refreshing;

    /**
     * Returns COROUTINE_SUSPENDED unchanged when withContext suspends. Any other result is replaced by
     * l_2.a, so callers never see the job's own value.
     */
    public final Object loadLikes(String snsId, long cursor, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> FetchLikeListJobKt.fetchLikeListJob(this, snsId, cursor, cont), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
