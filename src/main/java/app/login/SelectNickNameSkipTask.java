/*
 * Coroutine body that navigates from the nickname screen to login with isAfterSelectNickName set
 * to true, without touching stored preferences. invoke builds a new instance for the given
 * continuation, runs its body at once and returns Unit.
 */
package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_;

public final class SelectNickNameSkipTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectNickNameFragment_ fragment;

    public SelectNickNameSkipTask(SelectNickNameFragment_ fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelectNickNameSkipTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SelectNickNameSkipTask task = (SelectNickNameSkipTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before navigating.
        kotlin.ResultKt.throwOnFailure(result);
        FragmentKt.findNavController(fragment).navigate(new SelectNickNameToLoginAction());
        return kotlin.Unit.INSTANCE;
    }
}
