/*
 * Exercises the missions screen opened from the home toolbar. It checks the tab badges and the
 * layout of waiting rewards, paging of the limited tab, receiving one reward or all of a tab's
 * rewards, and jumping from an unfinished mission to the screen its link names. Missions and
 * progress are seeded in AppStart.backend, some inside the callback openMissions passes to
 * openMain, so they exist for the new user before the screen loads. Each list page is a
 * MissionListScreen found by its missionType, and each row's action button is found by the mission
 * id it is tagged with.
 */
package app.missions

import android.graphics.Rect
import android.view.View
import android.widget.Button
import com.google.android.material.appbar.MaterialToolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainActivityBaseBinding
import app.mission.MissionListScreen
import app.ui3.MissionBadgeView
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.MissionActivity_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.idle
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class MissionsTest {
    /**
     * Set by openMissions from openMain's callback, so a test can later ask the backend for this
     * member's points.
     */
    private var userId = 0L

    /** A member opens the missions from the toolbar's mission control. */
    private fun openMissions(email: String, before: (Long) -> Unit = {}): MissionActivity_ {
        // The new user's id is stored before the test's own seeding runs, and both happen before
        // the main screen shows, so the missions screen loads the seeded progress.
        val main = openMain(email) { userId = it; before(it) }
        tap((shownFragments(main).first { it is HomeFragment_ } as HomeFragment_).binding.includedPager.missionIcon)
        idle(2)
        val started = shadowOf(main).nextStartedActivity
        // The class check fails early if the mission control starts something else, before that
        // intent is used to build an activity.
        assertEquals(MissionActivity_::class.java.name, started.component!!.className)
        // Long idle after setup so the mission lists have loaded before any test reads them.
        return Robolectric.buildActivity(MissionActivity_::class.java, started).setup().get().also { idle(20) }
    }

    /**
     * Searches the activity's fragments, their children and the children's children, since the
     * list pages sit inside the missions fragment's pager; single throws when no page, or more
     * than one, has the type.
     */
    private fun page(missions: MissionActivity_, type: Int): MissionListScreen =
        missions.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MissionListScreen>().single { it.missionType == type }

    /** The action button of a mission's row (tagged with its id), in the list as the screen lays it out. */
    private fun actionOf(page: MissionListScreen, missionId: Int): Button = page.binding.recyclerView.findViewWithTag(missionId)!!

    /** The user opens the tab at [index]. */
    private fun openTab(missions: MissionActivity_, index: Int) {
        // Tab indexes count from 0, so index 2 is the third tab; the tab's view is tapped as a
        // user would.
        tap(missions.shown<MissionFragment_>().binding.tabLayout.getTabAt(index)!!.view)
        idle(5)
    }

    @Test
    fun theTabsShowTheirWaitingRewardsAndMissions() {
        // The arguments are the type that picks the page, the title, the count to reach, the
        // points and the link. Progress 1 on a count of 1 leaves this reward waiting, which is why
        // tab 0's badge below reads 1 while the type 2 mission, at 0 of 3, gives tab 1 none.
        val login = AppStart.backend.addMission(1, "Log in today", 1, 10, null)
        AppStart.backend.addMission(2, "Post three times", 3, 50, "schedule")
        val missions = openMissions("missions@example.com") { AppStart.backend.progressMission(it, login, 1) }
        assertEquals(missions.getString(R.string.menu_mission_r3), missions.findViewById<MaterialToolbar>(R.id.toolbar)!!.title.toString())
        val tabs = missions.shown<MissionFragment_>().binding.tabLayout
        assertEquals(1, (tabs.getTabAt(0)!!.customView as MissionBadgeView).badgeCount)
        assertEquals(0, (tabs.getTabAt(1)!!.customView as MissionBadgeView).badgeCount)
        // The tab strip leaves the screen to the list, whose row shows its Receive button.
        val list = page(missions, 1).binding.recyclerView
        // More than half the window's height must go to the list, so the tab strip cannot crowd it
        // out.
        assertTrue(list.isShown && list.height > missions.window.decorView.height / 2)
        val receive = actionOf(page(missions, 1), login)
        // getGlobalVisibleRect returns false when no part of the view is on screen; a true result
        // with a non-empty rect shows the button is actually drawn.
        assertTrue(receive.isShown && Rect().let { receive.getGlobalVisibleRect(it) && !it.isEmpty })
        assertEquals(missions.getString(R.string.label_mission_list_receive), receive.text.toString())
    }

    @Test
    fun theLimitedTabPagesOnAtTheBottomOfItsList() {
        // Twenty-five type 3 missions; ids keep their order, so ids[19] is the twentieth row and
        // ids[20] the twenty-first.
        val ids = (1..25).map { AppStart.backend.addMission(3, "Special $it", 1, 5, null) }
        val missions = openMissions("paging@example.com")
        openTab(missions, 2)
        idle(5)
        val limited = page(missions, 3)
        // A 6000 pixel tall layout binds every loaded row, so the twentieth row is found while the
        // twenty-first, not yet loaded, is absent: the first page holds 20.
        layOut(limited.binding.recyclerView, 6000)
        actionOf(limited, ids[19])
        assertNull(limited.binding.recyclerView.findViewWithTag<View>(ids[20]))
        // Calling the listener with the idle state acts as the end of a scroll and loads the next
        // page; after laying out again, the twenty-fifth row is found.
        limited.scrollListener.onScrollStateChanged(limited.binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        idle(10)
        layOut(limited.binding.recyclerView, 6000)
        actionOf(limited, ids[24])
    }

    @Test
    fun aRewardIsReceivedOnceAndAddsItsPoints() {
        val login = AppStart.backend.addMission(1, "Open the app", 1, 10, null)
        val missions = openMissions("receive@example.com") { AppStart.backend.progressMission(it, login, 1) }
        val daily = page(missions, 1)
        tap(actionOf(daily, login))
        idle(10)
        // The dialog must show the resource message filled with the mission's 10 points.
        assertEquals(missions.getString(R.string.label_mission_dialog_received_point, "10", "DOPE POINT"), dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        idle(5)
        // Points are checked only after dismissing the dialog and idling, once the receive has
        // reached the backend.
        assertEquals(10, AppStart.backend.pointsOf(userId))
        // Received: its button no longer takes a tap.
        val again = actionOf(daily, login)
        assertEquals(missions.getString(R.string.label_mission_list_received), again.text.toString())
        assertFalse(again.isEnabled)
    }

    @Test
    fun receiveAllTakesEveryWaitingRewardOfTheTab() {
        val first = AppStart.backend.addMission(2, "Follow a member", 1, 20, null)
        val second = AppStart.backend.addMission(2, "Like a post", 1, 30, null)
        // Both type 2 missions are completed, so receiving all of tab 1 adds 20 + 30 = 50 points.
        val missions = openMissions("all@example.com") { AppStart.backend.progressMission(it, first, 1); AppStart.backend.progressMission(it, second, 1) }
        openTab(missions, 1)
        tap(page(missions, 2).binding.btnReceiveAll)
        idle(10)
        assertEquals(50, AppStart.backend.pointsOf(userId))
    }

    @Test
    fun aMissionUnderWayOpensTheScreenItPointsAt() {
        // A count of 5 with no progress leaves the mission under way, so its button follows the
        // "schedule" link instead of receiving.
        val posting = AppStart.backend.addMission(2, "Post five times", 5, 50, "schedule")
        val missions = openMissions("jump@example.com")
        openTab(missions, 1)
        tap(actionOf(page(missions, 2), posting))
        idle(5)
        val next = shadowOf(missions).nextStartedActivity
        assertEquals(MainActivity_::class.java.name, next.component!!.className)
        // The link travels as the linkType extra; the main screen built from this intent must
        // select its schedule tab.
        assertEquals("schedule", next.getStringExtra("linkType"))
        val main = Robolectric.buildActivity(MainActivity_::class.java, next).setup().get().also { idle() }
        assertEquals(R.id.navigation_schedule, (main.binding as MainActivityBaseBinding).bottomNavigation.selectedItemId)
    }
}
