package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Starts ClearPreRegisterPrefs, then opens login with isAfterSelectNickName set to false.
 */
public final class SelectNickNameNavigateTask extends w3.i_2 implements D3.e {
    public final SelectNickNameFragment_ fragment;

    public SelectNickNameNavigateTask(SelectNickNameFragment_ fragment, u3.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final u3.d create(Object obj, u3.d continuation) {
        return new SelectNickNameNavigateTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value of invokeSuspend is ignored; invoke always returns the unit value.
        SelectNickNameNavigateTask task = (SelectNickNameNavigateTask) create((N3.D_2) obj, (u3.d) continuation);
        q3.l_2 unit = q3.l_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v3.a suspendedMarker = v3.a.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SelectNickNameFragment_ fragment = this.fragment;

        // Its return value is discarded; navigation follows right after in the same call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ClearPreRegisterPrefs.INSTANCE.clear(cont));

        // Passes false, unlike SelectNickNameSkipTask, whose action always sends true.
        FragmentKt.findNavController(fragment).navigate(new SelectFavoriteArtistToLoginAction(false));
        return q3.l_2.a;
    }
}
