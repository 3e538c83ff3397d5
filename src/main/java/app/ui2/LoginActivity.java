/*
 * Login screen host that marks itself active in the static isActive field for its lifetime, runs
 * LoginStateCheck to completion before building the UI, then installs the toolbar and a
 * destination listener on the login navigation controller.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.zensavio.paradoxtribe.R;

import app.databinding.ToolbarBaseBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class LoginActivity extends BindingActivity {
    /**
     * NotificationRouterActivity reads this flag to decide whether a notification may open a
     * screen.
     */
    public static boolean isActive = false;

    public LoginActivity(int i) {
        super(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive = true;
        try {
            // runBlocking holds the main thread until the check ends, so the toolbar setup waits
            // for it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoginStateCheck(this));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        setSupportActionBar(((ToolbarBaseBinding) getBinding()).toolbar);
        setTitle(null);

        NavController navController = ActivityKt.findNavController(this, R.id.navigation_fragment_login);
        navController.addOnDestinationChangedListener(new NavDestinationListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActive = false;
    }
}
