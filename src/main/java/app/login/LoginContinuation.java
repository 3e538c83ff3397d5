/*
 * Holds suspended state for LoginFragmentBase.saveCredentialsAndNavigate. The Z$ and L$ fields
 * keep a flag, the fragment, three strings and a KeyStore across suspension points, and label
 * records where to resume.
 */
package app.login;

import com.zensavio.dope_f.ui.fragments.login.LoginFragment_;

import java.security.KeyStore;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public LoginFragmentBase L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public KeyStore L$4;
    public Object result;
    public int label;

    public final LoginFragment_ fragment;

    public LoginContinuation(LoginFragment_ fragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes false and null rather than the saved values; the saved fields reach the
        // call only through this object.
        return LoginFragmentBase.saveCredentialsAndNavigate(fragment, false, null, this);
    }
}
