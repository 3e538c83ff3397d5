/*
 * Coroutine body that opens SubscriptionActivity from the host activity with an explicit intent
 * and completes without suspending.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.zensavio.dope_f.ui.activities.SubscriptionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity used as launch context; create hands it to each new instance.
     */
    public final BaseComposeActivity host;

    public SubscriptionCoroutine(BaseComposeActivity baseComposeActivity, Continuation continuation) {
        super(2, continuation);
        this.host = baseComposeActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionCoroutine(host, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Makes a new instance through create and runs its body at once with Unit as the resume
        // value.
        return ((SubscriptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = host;
        // Launching from the activity itself keeps the subscription screen in the host's task with
        // no extra flags.
        context.startActivity(new Intent(context, SubscriptionActivity.class));
        return Unit.INSTANCE;
    }
}
