/*
 * Top-level forwarders that let activities set up drawer or cancel navigation by passing the
 * activity as the first argument, or by using the parameter names activityId and title.
 */
package app.ui

import android.view.Menu
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import app.ui2.BindingActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView

// The call forms the activities use: the activity passed first, or the host id named activityId
// and the fixed title named title.

@JvmName("setupDrawerNavigationFor")
fun setupDrawerNavigation(
    activity: BindingActivity<*>,
    @IdRes navHostId: Int,
    drawerLayout: DrawerLayout,
    toolbar: MaterialToolbar,
    navigationView: NavigationView,
    menu: Menu,
    fixedTitle: String? = null
) = activity.setupDrawerNavigation(navHostId, drawerLayout, toolbar, navigationView, menu, fixedTitle)

/**
 * The named arguments navHostId and fixedTitle match none of this function's own parameters, so
 * the call resolves to the overload declared with those names and not back into itself; unused is
 * never read.
 */
@JvmName("setupDrawerNavigationTitled")
fun BindingActivity<*>.setupDrawerNavigation(
    @IdRes activityId: Int,
    drawerLayout: DrawerLayout,
    toolbar: MaterialToolbar,
    navigationView: NavigationView,
    menu: Menu,
    title: String?,
    unused: Unit = Unit
) = setupDrawerNavigation(
    navHostId = activityId,
    drawerLayout = drawerLayout,
    toolbar = toolbar,
    navigationView = navigationView,
    menu = menu,
    fixedTitle = title,
)

/**
 * Passes the destination id and toolbar unchanged to the activity's own setupCancelNavigation.
 */
fun setupCancelNavigation(activity: BindingActivity<*>, @IdRes destinationId: Int, toolbar: MaterialToolbar) =
    activity.setupCancelNavigation(destinationId, toolbar)
