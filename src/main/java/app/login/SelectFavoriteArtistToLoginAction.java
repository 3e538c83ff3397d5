/*
 * Navigation directions from the favorite-artist screen to login. They carry isAfterSelectNickName
 * in the argument bundle, under the key that LoginFragmentArgs.fromBundle reads. Equality and hash
 * depend only on that flag, so two actions with the same flag are interchangeable.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class SelectFavoriteArtistToLoginAction implements NavDirections {
    public final boolean isAfterSelectNickName;

    public SelectFavoriteArtistToLoginAction(boolean isAfterSelectNickName) {
        this.isAfterSelectNickName = isAfterSelectNickName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectFavoriteArtistToLoginAction that = (SelectFavoriteArtistToLoginAction) o;
        return isAfterSelectNickName == that.isAfterSelectNickName;
    }

    @Override
    public final int getActionId() {
        return R.id.action_selectFavoriteArtistFragment__to_loginFragment_;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without affecting this
        // action.
        Bundle result = new Bundle();
        result.putBoolean("isAfterSelectNickName", this.isAfterSelectNickName);
        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAfterSelectNickName);
    }

    @Override
    public final String toString() {
        return "ActionSelectFavoriteArtistFragmentToLoginFragment(isAfterSelectNickName=" + isAfterSelectNickName + ")";
    }
}
