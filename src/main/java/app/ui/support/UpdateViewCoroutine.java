/*
 * Coroutine body that opens a subscription for a view through BaseViewModel.openSubscription.
 * invoke creates a new copy bound to the given continuation and runs invokeSuspend at once on the
 * calling thread, returning Unit rather than suspending.
 */
package app.ui.support;

import android.view.View;

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the fragment, whose getSnsViewModel result is checked before subscribing.
     */
    public final SnsBaseFragment viewModel;
    public final View view;

    public UpdateViewCoroutine(SnsBaseFragment snsBaseFragment, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = snsBaseFragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a copy carrying the same fragment and view.
        return new UpdateViewCoroutine(this.viewModel, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object second) {
        UpdateViewCoroutine coroutine = (UpdateViewCoroutine) create((CoroutineScope) scope, (Continuation) second);
        Unit suspended = Unit.INSTANCE;
        coroutine.invokeSuspend(suspended);
        return suspended;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown, so the subscription is not opened.
        kotlin.ResultKt.throwOnFailure(result);
        // Throws only if getSnsViewModel() returned null, and that happens before the subscription is
        // opened.
        this.viewModel.getSnsViewModel().getClass();
        BaseViewModel.openSubscription(this.view);
        return Unit.INSTANCE;
    }
}
