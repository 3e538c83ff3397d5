/*
 * Extension helpers that set up an activity's toolbar around a nav host fragment. One mode shows a
 * cancel icon with a centered title. The other wires a drawer, with badged icons on the hamburger,
 * drawer entries and toolbar menu items, plus a back-stack listener that swaps the toolbar between
 * its root and child looks. Title padding is applied through a posted TitlePaddingRunnable.
 */
package app.ui

import android.view.Menu
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import app.ui2.BindingActivity
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView

// シンプルなキャンセルナビゲーション
fun BindingActivity<*>.setupCancelNavigation(
    @IdRes navHostId: Int,
    toolbar: MaterialToolbar
) {
    toolbar.setTitleCentered(true)
    val navFolder = this.supportFragmentManager.findFragmentById(navHostId)
    // findNavController throws if navHostId does not lead to a NavController. The back-stack
    // listener is added only when the fragment lookup finds the host.
    val navigationFolder = this.findNavController(navHostId)
    if (navFolder != null) {
        navFolder.childFragmentManager.addOnBackStackChangedListener(
            ToolbarBackStackListener(
                fragment = navFolder,
                toolbar = toolbar,
                cancelTitle = null,
                navController = navigationFolder,
                childTitle = null,
                onBack = this
            )
        )
    }
    toolbar.setNavigationIcon(R.drawable.ic_icon_cancel)
    toolbar.setNavigationOnClickListener(PointRefreshCoroutine(this, 0))
    // The title is taken from the start destination's label at setup time, and null clears the
    // title.
    val label = navigationFolder.currentDestination?.label
    if (label != null) {
        toolbar.title = label
    } else {
        toolbar.title = null
    }
}

/**
 * タイトルの上下に余白を付ける
 */
fun applyTitleBottomPadding(toolbar: MaterialToolbar) {
    // Posting defers the padding until after the caller's title and style changes in the same
    // pass, so the search matches the current title text.
    toolbar.post(
        TitlePaddingRunnable(
            toolbar = toolbar,
            paddingTopDp = 4f,
            paddingBottomDp = 4f
        )
    )
}

/**
 * ハンバーガーアイコンの設定
 */
fun BindingActivity<*>.setupDrawerNavigation(
    @IdRes navHostId: Int,
    drawerLayout: DrawerLayout,
    toolbar: MaterialToolbar,
    navigationView: NavigationView,
    menu: Menu,
    fixedTitle: String? = null
) {
    val drawerToggle = ActionBarDrawerToggle(
        this,
        drawerLayout,
        toolbar,
        R.string.drawer_open,
        R.string.drawer_close
    )
    // Disabling the indicator lets the custom badged drawable and the toolbar navigation click
    // listener set below take over the icon and its clicks.
    drawerToggle.isDrawerIndicatorEnabled = false
    val navFolder = this.supportFragmentManager.findFragmentById(navHostId)

    val navigationFolder = this.findNavController(navHostId)
    // This single drawable is passed to every createBadgedIcon call in this method.
    val back = NotificationIconDrawable()
    val drawable = createBadgedIcon(Constants.NotificationBadgeType.HAMBURGER, null, back)
    if (navFolder != null) {
        navFolder.childFragmentManager.addOnBackStackChangedListener(
            ToolbarBackStackListener2(
                fragment = navFolder,
                toolbar = toolbar,
                badgeDrawable = drawable,
                navController = navigationFolder,
                menu = menu,
                activity = this,
                drawerToggle = drawerToggle,
                menuResId =  R.menu.option_menu_main,
                title = fixedTitle,
                fallbackTitle = null,
                drawerLayout = drawerLayout
            )
        )
    }
    toolbar.setTitleTextAppearance(this, R.style.toolBarTextAppearance)
    applyTitleBottomPadding(toolbar)
    // Clearing the tint keeps the drawer icons in their own colors instead of the NavigationView's
    // tint.
    navigationView.itemIconTintList = null
    val fragment = navigationView.menu.findItem(R.id.navigation_news)
    if (fragment != null) {
        createBadgedIcon(type = Constants.NotificationBadgeType.NEWS, item = fragment, back)
    }
    val drawer = navigationView.menu.findItem(R.id.navigation_information)
    if (drawer != null) {
        createBadgedIcon(type = Constants.NotificationBadgeType.INFORMATION, item = drawer, back)
    }
    // Type 0 makes SwitchingCallback treat this activity as a BindingActivity and the argument as
    // the DrawerLayout.
    navigationView.setNavigationItemSelectedListener(
        SwitchingCallback(
            0,
            this,
            drawerLayout
        )
    )
    // This fills the root-state menu the same way the back-stack listener does when it returns to
    // the root. The mission and notify items looked up below are read from toolbar.menu.
    this.menuInflater.inflate(R.menu.option_menu_main, menu)
    toolbar.title = fixedTitle ?: navigationFolder.currentDestination?.label
    toolbar.isTitleCentered = false
    toolbar.setOnMenuItemClickListener(DialogButtonAction(this, 0))
    val back3 = toolbar.menu.findItem(R.id.mission)
    if (back3 != null) {
        createBadgedIcon(type = Constants.NotificationBadgeType.MISSION, item = back3, back)
    }
    val toolBuilderFragment = toolbar.menu.findItem(R.id.notify)
    if (toolBuilderFragment != null) {
        createBadgedIcon(type = Constants.NotificationBadgeType.NOTIFICATION_HISTORY, item = toolBuilderFragment, back)
    }
    drawerToggle.setHomeAsUpIndicator(drawable)
    drawerToggle.setToolbarNavigationClickListener(
        DrawerToggleClickListener(
            drawerLayout,
            0
        )
    )
    // The toggle is registered as a drawer listener and synced last, after its indicator and click
    // listener are in place.
    drawerLayout.addDrawerListener(drawerToggle)
    drawerToggle.syncState()
}
