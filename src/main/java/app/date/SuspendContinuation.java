package app.date;

import coroutine.Continuation;
import resume.Completion;

public final class SuspendContinuation extends Continuation {
    public int label;
    public Object result;
    public Object L$0;

    public SuspendContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed. The function reads its saved
        // state from these fields.
        this.label |= Integer.MIN_VALUE;
        return NotificationSettingUtilsKt.loadNotificationToggleState(null, this);
    }
}
