package com.zensavio.dope_f.ui.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.coroutine.jobs.FetchLikeListJob;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.SnsRepository;

import java.util.ArrayList;
import java.util.List;

import q3.l_2;

import coroutines.a;

import w3.i_2;

@StabilityInferred(parameters = 0)
public final class LikeListViewModel extends TimeLineViewModel implements LifecycleObserver {
    public final SnsRepository repository = new SnsRepository();
    public List likes = new ArrayList();
    public final MutableLiveData likeListData = new MutableLiveData();
    public boolean hasMore;

    /**
     * Returns COROUTINE_SUSPENDED unchanged when withContext suspends. Any other result is replaced by
     * l_2.a, so callers never see the job's own value.
     */
    public final Object loadLikes(String snsId, long cursor, i_2 continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new FetchLikeListJob(this, snsId, cursor, null), continuation);
        if (result == a.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }
}
