package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_;
import com.zensavio.paradoxtribe.R;

import app.util.ArgsHelper;

/**
 * Moves from email confirmation to nickname selection.
 */
public final class EmailConfirmNavigateTask extends w3.i_2 implements D3.e {
    public final EmailConfirmFragment_ fragment;

    public EmailConfirmNavigateTask(EmailConfirmFragment_ fragment, u3.d continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final u3.d create(Object obj, u3.d continuation) {
        return new EmailConfirmNavigateTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value of invokeSuspend is ignored; invoke always returns the unit value.
        EmailConfirmNavigateTask task = (EmailConfirmNavigateTask) create((N3.D_2) obj, (u3.d) continuation);
        q3.l_2 unit = q3.l_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v3.a suspendedMarker = v3.a.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only an action id is given; no argument bundle is built here.
        ArgsHelper.navigate(R.id.action_emailConfirmFragment__to_selectNickNameFragment_,
                FragmentKt.findNavController(fragment));
        return q3.l_2.a;
    }
}
