/*
 * Coroutine state for NotificationSettingUtilsKt.loadNotificationToggleState. invokeSuspend stores
 * the result, sets label's sign bit and calls that function again with this continuation.
 */
package app.date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object L$0;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationSettingUtilsKt.loadNotificationToggleState(null, this);
    }
}
