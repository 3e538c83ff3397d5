/*
 * Coroutine body that opens the terms of service in the host activity's in-app browser by passing
 * the TERMS_OF_SERVICE key to BaseComposeActivity.openInAppBrowser, then finishes without
 * suspending.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TermsOfServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose browser is opened; create copies it into each new instance.
     */
    public final BaseComposeActivity host;

    public TermsOfServiceCoroutine(BaseComposeActivity baseComposeActivity, Continuation continuation) {
        super(2, continuation);
        this.host = baseComposeActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new TermsOfServiceCoroutine(host, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance through create and runs its body at once with Unit as the
        // resume value.
        return ((TermsOfServiceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseComposeActivity.openInAppBrowser(host, "TERMS_OF_SERVICE");
        return Unit.INSTANCE;
    }
}
