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
    /** Set when the list was reset and may load again. */
    public final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    /** While true the like list is hidden. */
    public final androidx.databinding.ObservableField<Boolean> g_init = new androidx.databinding.ObservableField<>(false);
    /** The swipe-refresh state of the like list (the timeline's refreshing flag). */
    public final androidx.lifecycle.LiveData<Boolean> pullToRefresh = refreshing;

    /**
     * Returns COROUTINE_SUSPENDED unchanged when withContext suspends. Any other result is replaced by
     * Unit, so callers never see the job's own value.
     */
    public final Object loadLikes(String snsId, long cursor, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job =
                (scope, next) -> app.coroutine.jobs.FetchLikeListJobKt.fetchLikeListJob(this, snsId, cursor, next);
        Object result = BuildersKt.withContext(Dispatchers.getIO(), job, continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
