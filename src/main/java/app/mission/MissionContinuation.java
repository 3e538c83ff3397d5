package app.mission;

public final class MissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public final MissionListScreen fragment;

    public MissionContinuation(MissionListScreen fragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so refreshReceivableMissions continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return MissionListFragment.refreshReceivableMissions(fragment, this);
    }
}
