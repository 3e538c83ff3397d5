/*
 * One-shot coroutine body that records the current open time for the MISSION notification badge
 * through BadgeUtils and returns without suspending.
 */
package app.ui2;

import com.zensavio.dope_f.constant.Constants;

import app.date.BadgeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MissionBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public MissionBadgeCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the 2 given to the superclass is the lambda's arity,
        // scope plus continuation.
        return new MissionBadgeCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Every invoke creates a new instance and runs its body straight away with Unit as the
        // resume value.
        return ((MissionBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no time is saved in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        BadgeUtils.saveOpenTime(Constants.NotificationBadgeType.MISSION);
        return Unit.INSTANCE;
    }
}
