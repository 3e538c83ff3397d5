/*
 * Dialog button handler that hides the soft keyboard for whichever view has focus. It then swaps
 * the current destination by popping the back stack and navigating with the stored directions. The
 * activity, controller and directions are fixed at construction and reused on every click.
 */
package app.date;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class NavigateOnClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final NavDirections directions;
    public final NavController navController;

    public NavigateOnClickListener(FragmentActivity activity, NavController navController, NavDirections directions) {
        this.activity = activity;
        this.navController = navController;
        this.directions = directions;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        InputMethodManager inputMethodManager;
        FragmentActivity fragmentActivity = this.activity;
        NavController navController = this.navController;
        NavDirections navDirections = this.directions;
        Object systemService = fragmentActivity.getSystemService("input_method");
        // Anything other than an InputMethodManager, null included, becomes a null manager, which
        // skips keyboard hiding.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            View currentFocus = fragmentActivity.getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // Popping first removes the current destination, so the new one replaces it instead of
        // stacking on top of it.
        navController.popBackStack();
        navController.navigate(navDirections);
    }
}
