/*
 * Coroutine body for the nickname screen that clears pre-registration preferences and moves on to
 * login with isAfterSelectNickName set to false. Each invocation creates a fresh instance holding
 * only the fragment and runs it immediately.
 */
package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SelectNickNameNavigateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectNickNameFragment_ fragment;

    public SelectNickNameNavigateTask(SelectNickNameFragment_ fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelectNickNameNavigateTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SelectNickNameNavigateTask task = (SelectNickNameNavigateTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is cleared or navigated.
        kotlin.ResultKt.throwOnFailure(result);
        SelectNickNameFragment_ fragment = this.fragment;

        // The clearing runs in a new scope on the Default dispatcher and is not awaited.
        // Navigation below therefore goes ahead without waiting, and may finish before the
        // preferences are cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ClearPreRegisterPrefs.INSTANCE.clear(cont));

        // Passing false here is what separates this path from SelectNickNameSkipTask, whose action
        // always carries true.
        FragmentKt.findNavController(fragment).navigate(new SelectFavoriteArtistToLoginAction(false));
        return kotlin.Unit.INSTANCE;
    }
}
