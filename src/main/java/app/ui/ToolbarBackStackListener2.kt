/*
 * Listens to back-stack changes in the nav host's child fragment manager and reshapes the toolbar
 * to suit. At the root it shows a drawer icon with a badge, the option menu, a left-aligned title
 * and the root text style. Deeper screens get a back arrow, an empty menu, a centered title and
 * the normal-font style.
 */
package app.ui

import android.graphics.drawable.LayerDrawable
import android.view.Menu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.ui2.BindingActivity
import com.zensavio.paradoxtribe.R
import com.google.android.material.appbar.MaterialToolbar

class ToolbarBackStackListener2(
    val fragment: Fragment,
    val toolbar: MaterialToolbar,
    val activity: BindingActivity<*>,
    val drawerToggle: ActionBarDrawerToggle,
    val badgeDrawable: LayerDrawable?,
    val menuResId: Int,
    val menu: Menu?,
    val title: String?,
    val navController: NavController,
    val fallbackTitle: String?,
    val drawerLayout: DrawerLayout
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val backStackCount = fragment.childFragmentManager.backStackEntryCount
        // A count of zero means the nav host is showing its root destination.
        if (backStackCount == 0) {
            // ルート画面に戻ったとき
            toolbar.setTitleTextAppearance(activity, R.style.toolBarTextAppearance)
            drawerToggle.setHomeAsUpIndicator(badgeDrawable)
            // With the drawer indicator disabled, the toggle sends navigation-icon clicks to this
            // listener, which toggles the start drawer.
            drawerToggle.toolbarNavigationClickListener =
                DrawerToggleClickListener(drawerLayout, 1)
            // Inflating adds the menu items to the given menu again; on the child branch that menu
            // is cleared.
            activity.menuInflater.inflate(menuResId, menu)
            // A fixed title wins. Without one, the label of the current destination is used, and
            // that can be null.
            toolbar.title = title ?: navController.currentDestination?.label
            toolbar.isTitleCentered = false
            applyTitleBottomPadding(toolbar)
        } else {
            // 子画面に進んだとき
            toolbar.setTitleTextAppearance(activity, R.style.toolBarTextNormalFontAppearance)
            drawerToggle.setHomeAsUpIndicator(R.drawable.btn_back)
            drawerToggle.setToolbarNavigationClickListener(PopBackStackClickListener(0, navController))
            menu?.clear()
            toolbar.title = fallbackTitle ?: navController.currentDestination?.label
            toolbar.isTitleCentered = true
            applyTitleBottomPadding(toolbar)
            navController.currentDestination?.let {
                // The user-delete-complete screen gets no navigation icon at all, so it offers no
                // back arrow from the toolbar.
                if (it.id == R.id.userDeleteCompleteFragment_) {
                    toolbar.navigationIcon = null
                }
            }
        }
    }
}
