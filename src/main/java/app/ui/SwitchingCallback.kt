/*
 * Routes a NavigationView item selection to one of four handlers chosen by the type code. Each
 * handler casts target and argument to the types it expects, so a mismatch throws
 * ClassCastException at selection time. Types 0, 7 and 8 start activities and close the start
 * drawer. Any other type hands the item to the Navigation component and closes the enclosing
 * drawer only if navigation succeeded.
 */
package app.ui

import android.content.Intent
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.ui2.BaseMainActivity
import app.ui2.BindingActivity
import app.ui2.SearchHostActivity
import com.zensavio.dope_f.ui.activities.InformationActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.NewsActivity_
import com.zensavio.dope_f.ui.activities.SettingActivity_
import com.zensavio.dope_f.ui.activities.ShopActivity_
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment
import com.zensavio.paradoxtribe.R
import com.google.android.material.navigation.NavigationView

/**
 * 複数のコールバックを種別ごとに振り分けるクラス
 */
class SwitchingCallback(
    val type: Int,
    val target: Any,
    val argument: Any
) : NavigationView.OnNavigationItemSelectedListener {
    /**
     * Returning true makes the NavigationView treat the item as selected. Every fixed-type handler
     * returns true, while the fallback branch returns whatever navigation reports.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (type) {
            0 -> handleNavigationItemSelectedType0(item)
            7 -> handleNavigationItemSelectedType7(item)
            8 -> handleNavigationItemSelectedType8(item)

            else -> {
                // The fallback expects target to be a NavController and argument to be the
                // NavigationView. The parent is closed only when it implements Openable, which
                // DrawerLayout does.
                val controllerFolder: NavController = target as NavController
                val navFolder = argument as NavigationView
                NavigationUI.onNavDestinationSelected(item, controllerFolder).also { if (it) (navFolder.parent as? androidx.customview.widget.Openable)?.close() }
            }
        }
    }

    /**
     * If the chosen screen is already the current activity, it only closes the drawer. Otherwise
     * it opens that screen. Ids outside the five handled cases fall through to the final close.
     * Exact class names are compared, so a subclass of the destination counts as a different
     * screen.
     */
    private fun handleNavigationItemSelectedType0(item: MenuItem): Boolean {
        val activity = target as BindingActivity<*>
        val drawerLayout = argument as DrawerLayout
        when (item.itemId) {
            R.id.navigation_home -> {
                val current = activity::class.java.name
                val target = MainActivity_::class.java.name
                if (current == target) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    // Home clears the whole task and finishes this activity, so MainActivity_
                    // becomes the only entry on the back stack. The other entries are pushed on
                    // top and leave the current screen in place.
                    val intent = Intent(activity, MainActivity_::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            R.id.navigation_news -> {
                if (activity::class.java.name == NewsActivity_::class.java.name) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    activity.startActivity(Intent(activity, NewsActivity_::class.java))
                }
            }
            R.id.navigation_information -> {
                if (activity::class.java.name == InformationActivity_::class.java.name) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    activity.startActivity(Intent(activity, InformationActivity_::class.java))
                }
            }
            R.id.navigation_shop -> {
                if (activity::class.java.name == ShopActivity_::class.java.name) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    activity.startActivity(Intent(activity, ShopActivity_::class.java))
                }
            }
            R.id.navigation_setting -> {
                if (activity::class.java.name == SettingActivity_::class.java.name) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    activity.startActivity(Intent(activity, SettingActivity_::class.java))
                }
            }
        }
        // This runs after every branch. When the current screen was chosen, closeDrawer is called
        // twice, which has no further effect once the drawer is closing.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * This handler is for BaseMainActivity hosts. It has no home case, so selecting home only
     * closes the drawer. It never checks whether the chosen screen is already shown.
     */
    private fun handleNavigationItemSelectedType7(item: MenuItem): Boolean {
        val activity = target as BaseMainActivity
        val drawerLayout = argument as DrawerLayout
        when (item.itemId) {
            R.id.navigation_news -> {
                activity.startActivity(Intent(activity, NewsActivity_::class.java))
            }
            R.id.navigation_information -> {
                activity.startActivity(Intent(activity, InformationActivity_::class.java))
            }
            R.id.navigation_shop -> {
                activity.startActivity(Intent(activity, ShopActivity_::class.java))
            }
            R.id.navigation_setting -> {
                activity.startActivity(Intent(activity, SettingActivity_::class.java))
            }
        }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * This handler is for SearchHostActivity hosts. All five entries, home included, are started
     * as new activities without any same-screen check or task clearing.
     */
    private fun handleNavigationItemSelectedType8(item: MenuItem): Boolean {
        val activity = target as SearchHostActivity
        val drawerLayout = argument as DrawerLayout
        when (item.itemId) {
            R.id.navigation_home -> {
                activity.startActivity(Intent(activity, MainActivity_::class.java))
            }
            R.id.navigation_information -> {
                activity.startActivity(Intent(activity, InformationActivity_::class.java))
            }
            R.id.navigation_shop -> {
                activity.startActivity(Intent(activity, ShopActivity_::class.java))
            }
            R.id.navigation_setting -> {
                activity.startActivity(Intent(activity, SettingActivity_::class.java))
            }
            R.id.navigation_news -> {
                activity.startActivity(Intent(activity, NewsActivity_::class.java))
            }
        }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }


}
