/*
 * Handles navigation destination changes for two host activities, chosen by kind. With kind 0 it
 * adapts the login toolbar: it hides the toolbar on the login fragment and shows the back button
 * only on the login FAQ. With any other kind it remembers the main activity's last destination id.
 * On a real change it runs the navigation check and launches the policy agreement check.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import app.databinding.MainActivityBaseBinding
import app.databinding.ToolbarBaseBinding
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class NavDestinationListener(
    private val owner: BindingActivity<*>,
    private val kind: Int
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // kind must match the owner's real type; a mismatched cast below throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as LoginActivity
                (activity.binding as ToolbarBaseBinding).toolbar.visibility =
                    if (destination.id == R.id.loginFragment_) View.GONE else View.VISIBLE
                (activity.binding as ToolbarBaseBinding).toolbar.setBackgroundColor(
                    DopefApplication.instance.getColor(
                        R.color.black
                    )
                )
                (activity.binding as ToolbarBaseBinding).btnBack.visibility =
                    if (destination.id != R.id.FAQFragment_of_login) View.GONE else View.VISIBLE
                // Back from the FAQ returns to the previous login screen.
                (activity.binding as ToolbarBaseBinding).btnBack.setDebouncedClickListener {
                    // The click listener is set again on every destination change and replaces the
                    // previous one.
                    activity.findNavController(R.id.navigation_fragment_login).popBackStack()
                }
                (activity.binding as ToolbarBaseBinding).titleView.text = destination.label
            }

            else -> {
                val mainActivity = owner as BaseMainActivity
                val previousId = mainActivity.pendingId
                val newId = destination.id
                // Only react to a real change after the first destination has been recorded
                if ((previousId == null || previousId != newId) && mainActivity.pendingId != null) {
                    // Because pendingId must be non-null, the first call only records its id. For
                    // example, null then A runs no checks, A then B runs both checks, and B then B
                    // runs none.
                    mainActivity.checkNavigation()
                    (mainActivity.binding as MainActivityBaseBinding).lifecycleOwner?.lifecycleScope?.let {
                        // The policy check runs only when the binding has a lifecycle owner.
                        // Without one, only checkNavigation runs.
                        it.launch { mainActivity.checkPolicyAgreement() }
                    }
                }
                // Recorded on every call, including the first and repeated ones, so the next call
                // compares against this destination.
                mainActivity.pendingId = destination.id
            }
        }
    }
}
