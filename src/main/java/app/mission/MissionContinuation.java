package app.mission;

public final class MissionContinuation extends w3.c_2 {
    public Object result;
    public int label;

    public final MissionListScreen fragment;

    public MissionContinuation(MissionListScreen fragment, w3.c_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so refreshMissions continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return MissionListFragment.refreshMissions(fragment, this);
    }
}
