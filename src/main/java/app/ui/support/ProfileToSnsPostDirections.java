/*
 * Navigation action from profile to SNS post carrying one argument, transitionSource set to
 * PROFILE.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class ProfileToSnsPostDirections implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_profile_to_sns_post;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Stateless, so any two instances compare equal.
        if (!(other instanceof ProfileToSnsPostDirections)) {
            return false;
        }
        ProfileToSnsPostDirections profileToSnsPostDirections = (ProfileToSnsPostDirections) other;
        profileToSnsPostDirections.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash the same for all instances, as equal objects require.
        return 408556937;
    }

    @Override
    public final String toString() {
        return "ActionProfileToSnsPost(transitionSource=PROFILE)";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Built fresh on each call, with the same value that toString reports.
        Bundle result = new Bundle();
        result.putString("transitionSource", "PROFILE");
        return result;
    }
}
