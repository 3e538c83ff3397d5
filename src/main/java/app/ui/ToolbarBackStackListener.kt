package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.ui2.BindingActivity
import com.zensavio.paradoxtribe.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Listens for the event where the [Toolbar]'s parent fragments BackStack is updated.
 *
 * @param fragment The parent [Fragment] that contains the [FragmentManager] for the host
 * @param toolbar The [Toolbar] which the listener is observing. A parent [Fragment] will have a
 * [Toolbar] instance and this listener will update the navigation icon, the title and the
 * navigation click listener depending on whether there are fragments on the
 * backStack to pop
 * @param cancelTitle The title for the [Toolbar] when there are no fragments on the backStack
 * @param navController The [NavController] used to perform the backstack operation
 * @param childTitle Thetitle for the [Toolbar] when there are one or more fragments on the
 * backStack
 *
 */
class ToolbarBackStackListener(private val fragment: Fragment,
                               private val toolbar: MaterialToolbar,
                               private val cancelTitle: String?,
                               private val navController: NavController,
                               private val childTitle: String?,
                               private val onBack:BindingActivity<*>) : FragmentManager.OnBackStackChangedListener {
    /**
     * Reacts to the parent fragment's child back stack, not the NavController's.
     */
    override fun onBackStackChanged() {
        val backstackCount = fragment.childFragmentManager.backStackEntryCount
        // Empty child stack: shows the cancel icon and cancelTitle, falling back to the current
        // destination label, which may itself be null. The click is handled by a
        // PointRefreshCoroutine built from onBack.
        if(backstackCount == 0) {
            toolbar.setNavigationIcon(R.drawable.ic_icon_cancel)
            toolbar.title = cancelTitle ?: navController.currentDestination?.label
            toolbar.setNavigationOnClickListener(PointRefreshCoroutine(onBack, 1))
        } else{
            // With child entries on the stack, the back click pops the NavController back stack,
            // not the child fragment manager.
            toolbar.setNavigationIcon(R.drawable.btn_back)
            toolbar.title = childTitle ?: navController.currentDestination?.label
            toolbar.setNavigationOnClickListener(
                PopBackStackClickListener(
                    PopBackStackClickListener.CHILD,
                    navController = navController
                )
            )
        }
    }

}
