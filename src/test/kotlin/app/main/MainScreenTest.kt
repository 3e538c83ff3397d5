/*
 * Checks the main screen's navigation under Robolectric: the start path with a stored login, the
 * bottom tabs swapping their container fragments, the drawer and toolbar controls starting other
 * activities, and a schedule badge driven by the backend. Screens are reached through AppStart
 * helpers such as openMain and logIn. Results are read from the views, from the fragments AppStart
 * reports as shown, or from the intents queued on the activity's shadow.
 */
package app.main

import android.app.Activity
import android.view.View
import app.databinding.MainActivityBaseBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.navigation.container.ContainerProfileFragment
import com.zensavio.dope_f.ui.fragments.navigation.container.ContainerScheduleFragment
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Runs the action, idles, then takes the next started intent and keeps only the simple class
     * name, or null if nothing was started; because nextStartedActivity removes the intent, each
     * call sees only the start its own action caused, e.g. a class name ending ".NewsActivity_"
     * gives "NewsActivity_".
     */
    private fun startedBy(activity: Activity, action: () -> Unit): String? {
        action()
        idle(5)
        return shadowOf(activity).nextStartedActivity?.component?.className?.substringAfterLast(".")
    }

    @Test
    fun withAStoredTokenTheStartGoesStraightToTheMainScreen() {
        val userId = AppStart.backend.addAccount("again@example.com", "password3", "member", true)
        AppStart.backend.addProfile(userId, "member", "1")
        AppStart.logIn("again@example.com", "password3")

        // The earlier logIn leaves a stored login behind, so a fresh launch must land on
        // MainActivity_ without passing the login screen again.
        assertTrue(AppStart.launch() is MainActivity_)
    }

    @Test
    fun theBottomTabsShowTheirContainers() {
        val main = openMain("tabs@example.com")
        assertTrue(shownFragments(main).any { it is HomeFragment_ })

        // findViewById returns null when the id is not in the layout, so a missing tab fails here
        // instead of in a later assert.
        tap(main.findViewById<View>(R.id.navigation_schedule)!!)
        // The tab tap commits a fragment transaction; idling lets it run before the shown
        // fragments are read.
        idle()
        assertTrue(shownFragments(main).any { it is ContainerScheduleFragment })

        tap(main.findViewById<View>(R.id.navigation_profile)!!)
        idle()
        assertTrue(shownFragments(main).any { it is ContainerProfileFragment })
    }

    @Test
    fun theDrawerAndTheToolbarOpenTheirScreens() {
        val main = openMain("drawer@example.com")
        // The toolbar controls live in the home fragment's included pager binding, not in the
        // activity's own layout.
        val home = shownFragments(main).first { it is HomeFragment_ } as HomeFragment_
        val toolbar = home.binding.includedPager

        // Robolectric draws no frames, so the drawer's slide stays in its settling state.
        var drawerState = DrawerLayout.STATE_IDLE
        (main.binding as MainActivityBaseBinding).drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { drawerState = newState }
        })
        tap(toolbar.menuIndicator)
        // Settling proves the menu tap started opening the drawer, since it never reaches the
        // opened state here.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState)
        val drawer = main.findViewById<NavigationView>(R.id.navigation_drawer_view)!!.menu
        // performIdentifierAction with flags 0 runs the item's handler as a tap would, even though
        // the drawer never finishes opening.
        assertEquals("NewsActivity_", startedBy(main) { drawer.performIdentifierAction(R.id.navigation_news, 0) })
        assertEquals("InformationActivity_", startedBy(main) { drawer.performIdentifierAction(R.id.navigation_information, 0) })
        assertEquals("ShopActivity_", startedBy(main) { drawer.performIdentifierAction(R.id.navigation_shop, 0) })
        assertEquals("SettingActivity_", startedBy(main) { drawer.performIdentifierAction(R.id.navigation_setting, 0) })

        assertEquals("MissionActivity_", startedBy(main) { tap(toolbar.missionIcon) })
        assertEquals("NotificationActivity_", startedBy(main) { tap(toolbar.notificationIcon) })
        assertEquals("SearchActivity_", startedBy(main) { tap(toolbar.searchIcon) })
    }

    @Test
    fun aNewScheduleItemBadgesTheScheduleTab() {
        // Marked before openMain, so the update already exists when the main screen loads and sets
        // its badges.
        AppStart.backend.markUpdated("schedule")
        val main = openMain("badge@example.com")

        val badge = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!.getBadge(R.id.navigation_schedule)
        // getBadge returns null for a tab that never got a badge, so the null check comes first.
        assertTrue(badge != null && badge.isVisible)
    }
}
