/*
 * Resumable frame for the suspending BaseMainActivity.hasNewArtists call, holding the owner, the
 * resumed result, a state label and a list kept across suspensions; resuming re-enters
 * hasNewArtists with this frame.
 */
package app.ui2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BaseMainActivity owner;
    public List items;

    public WorkerContinuation(BaseMainActivity owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseMainActivity.hasNewArtists(owner, null, this);
    }
}
