package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_;

/**
 * Goes straight from nickname selection to login.
 */
public final class SelectNickNameSkipTask extends w3.i_2 implements D3.e {
    public final SelectNickNameFragment_ fragment;

    public SelectNickNameSkipTask(SelectNickNameFragment_ fragment, u3.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final u3.d create(Object obj, u3.d continuation) {
        return new SelectNickNameSkipTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value of invokeSuspend is ignored; invoke always returns the unit value.
        SelectNickNameSkipTask task = (SelectNickNameSkipTask) create((N3.D_2) obj, (u3.d) continuation);
        q3.l_2 unit = q3.l_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v3.a suspendedMarker = v3.a.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The action fixes isAfterSelectNickName to true; unlike SelectNickNameNavigateTask,
        // nothing else is started first.
        FragmentKt.findNavController(fragment).navigate(new SelectNickNameToLoginAction());
        return q3.l_2.a;
    }
}
