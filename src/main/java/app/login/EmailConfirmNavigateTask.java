/*
 * Coroutine body that navigates the fragment's NavController along the action from the email
 * confirmation screen to the nickname screen, by calling ArgsHelper.navigate.
 */
package app.login;

import androidx.navigation.fragment.FragmentKt;

import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_;
import com.zensavio.paradoxtribe.R;

import app.util.ArgsHelper;

public final class EmailConfirmNavigateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EmailConfirmFragment_ fragment;

    public EmailConfirmNavigateTask(EmailConfirmFragment_ fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each run gets a fresh instance bound to the given continuation, carrying over only the
     * fragment.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmailConfirmNavigateTask(fragment, continuation);
    }

    /**
     * Runs the body at once on the new instance and returns Unit, whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        EmailConfirmNavigateTask task = (EmailConfirmNavigateTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        ArgsHelper.navigate(R.id.action_emailConfirmFragment__to_selectNickNameFragment_,
                FragmentKt.findNavController(fragment));
        return kotlin.Unit.INSTANCE;
    }
}
