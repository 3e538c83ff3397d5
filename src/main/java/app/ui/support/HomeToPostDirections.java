/*
 * Navigation action from home to post that carries one argument, transitionSource set to HOME.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class HomeToPostDirections implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_navigation_home_to_navigation_post;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class has no fields, so any two instances are equal.
        if (!(other instanceof HomeToPostDirections)) {
            return false;
        }
        HomeToPostDirections homeToPostDirections = (HomeToPostDirections) other;
        homeToPostDirections.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so equal instances share one hash code as equals requires.
        return 2223327;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToNavigationPost(transitionSource=HOME)";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so one caller's changes never reach another's
        // arguments.
        Bundle result = new Bundle();
        result.putString("transitionSource", "HOME");
        return result;
    }
}
