/*
 * Saved state for RegisterWithEmailFragmentBase.saveRegistrationCredentials across suspension: the
 * base fragment and a string in the L$ fields, plus the resume label and result.
 */
package app.login;

import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_;

public final class RegisterEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RegisterWithEmailFragmentBase L$0;
    public String L$1;
    public int label;
    public Object result;

    public final RegisterWithEmailFragment_ fragment;

    public RegisterEmailContinuation(RegisterWithEmailFragment_ fragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null for both arguments; the saved values come back only through this
        // object.
        return RegisterWithEmailFragmentBase.saveRegistrationCredentials(fragment, null, null, this);
    }
}
