/*
 * Navigation arguments for the login screen, carrying one flag, isAfterSelectNickName. The flag is
 * read from a Bundle under the same key the login actions write, and two instances are equal
 * exactly when their flags match.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.ArgsHelper;

public final class LoginFragmentArgs implements NavArgs {
    public final boolean isAfterSelectNickName;

    public LoginFragmentArgs(boolean isAfterSelectNickName) {
        this.isAfterSelectNickName = isAfterSelectNickName;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        boolean isAfterSelectNickName;
        // A bundle without the key, as judged by ArgsHelper.hasArgument, yields false.
        if (ArgsHelper.hasArgument(bundle, "bundle", LoginFragmentArgs.class, "isAfterSelectNickName")) {
            isAfterSelectNickName = bundle.getBoolean("isAfterSelectNickName");
        } else {
            isAfterSelectNickName = false;
        }
        return new LoginFragmentArgs(isAfterSelectNickName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginFragmentArgs that = (LoginFragmentArgs) o;
        return isAfterSelectNickName == that.isAfterSelectNickName;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAfterSelectNickName);
    }

    @Override
    public final String toString() {
        return "LoginFragment_Args(isAfterSelectNickName=" + isAfterSelectNickName + ")";
    }
}
