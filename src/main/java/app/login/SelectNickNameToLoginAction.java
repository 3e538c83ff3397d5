/*
 * Argument-free navigation directions from the nickname screen to login that always put
 * isAfterSelectNickName = true in the bundle. With no state, every instance equals every other and
 * all share one hash.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class SelectNickNameToLoginAction implements NavDirections {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_selectNickNameFragment__to_loginFragment_;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isAfterSelectNickName", true);
        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionSelectNickNameFragmentToLoginFragment(isAfterSelectNickName=true)";
    }
}
