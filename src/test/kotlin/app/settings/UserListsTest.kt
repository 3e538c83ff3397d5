package app.settings

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.follow.list.BlockUsersAdapter
import app.follow.list.FollowUsersAdapter
import com.google.android.material.navigation.NavigationView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.SettingActivity_
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import com.zensavio.dope_f.ui.fragments.settings.SettingFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.openMain
import start.AppStart.Companion.openSettingsRow
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import start.AppStart.Companion.visibleTexts
import com.google.android.material.button.MaterialButton

/** The follow and block lists of Settings, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class UserListsTest {
    /**
     * A getter rather than a stored value, so each use reads AppStart.backend, which is started
     * once per test JVM on port 8089.
     */
    private val backend get() = AppStart.backend

    /** Taps the follow/block button of the list's first row; returns the button's label then. */
    private fun toggleFirstRow(list: RecyclerView, button: (RecyclerView.ViewHolder) -> MaterialButton): String {
        // tap fails unless the button is shown, has an on-screen size and is enabled; the `!!`
        // fails if row 0 has no view holder yet.
        tap(button(list.findViewHolderForAdapterPosition(0)!!))
        idle(11)
        // The holder is looked up again after the wait rather than reused, so the label read is
        // the one that row 0 shows now.
        return button(list.findViewHolderForAdapterPosition(0)!!).also { assertTrue(it.isShown) }.text.toString()
    }

    @Test
    fun theFollowListUnfollowsAndFollowsAgain() {
        // Set inside openMain's callback, so it holds the new member's user id once openMain
        // returns.
        var me = 0L
        val star = member("star-a@example.com", "star")
        // The follow is made in the callback, before the login, so the server already holds it
        // when the list first loads.
        val main = openMain("fan-a@example.com") { me = it; backend.follow(it, star) }
        val settings = openSettingsRow(main, Constants.SettingType.FOLLOW_USERS)
        val screen = shownFragments(settings).filterIsInstance<FollowUsersListFragment_>().single()
        val list = screen.binding.recyclerView
        // The list's rows are checked by user name, so exactly one followed member, "star", must
        // be listed.
        assertEquals(listOf("star"), (list.adapter as FollowUsersAdapter).items.map { (it as com.zensavio.dope_f.model.json.FollowUsersResponseItemData).userName })

        // "Cancel" is the label while following. One tap gives "Register" and no follow; a second
        // tap gives "Cancel" and the follow again.
        assertTrue(visibleTexts(settings).containsAll(listOf("star", "Cancel")))
        assertEquals("Register", toggleFirstRow(list) { (it as app.follow.list.FollowUserViewHolder).binding.followBtn })
        assertFalse(backend.isFollowing(me, star))
        assertEquals("Cancel", toggleFirstRow(list) { (it as app.follow.list.FollowUserViewHolder).binding.followBtn })
        assertTrue(backend.isFollowing(me, star))
    }

    @Test
    fun bothListsLoadTheirNextPageAtTheEnd() {
        // Filled in by openMain's callback; the follows and blocks below use it only after login.
        var me = 0L
        val main = openMain("fan-c@example.com") { me = it }
        (1..25).forEach {
            backend.follow(me, member("star-c$it@example.com", "starc$it"))
            backend.block(me, member("troll-c$it@example.com", "trollc$it"))
        }
        // Pairs each settings row type with how to reach its list from the opened settings screen.
        for ((type, list) in listOf<Pair<Constants.SettingType, (FragmentActivity) -> RecyclerView>>(
            Constants.SettingType.FOLLOW_USERS to { shownFragments(it).filterIsInstance<FollowUsersListFragment_>().single().binding.recyclerView },
            Constants.SettingType.BLOCK_USERS to { shownFragments(it).filterIsInstance<BlockUsersListFragment_>().single().binding.listView })) {
            // A new Settings screen is opened from the drawer for each list type.
            val rows = list(openSettingsRow(main, type))
            // The first page holds 20 of the 25 rows. Scrolling to row 19, the last one loaded,
            // and idling brings in the next page: 20 + 5 = 25.
            assertEquals(20, rows.adapter!!.itemCount)
            rows.smoothScrollToPosition(19)
            idle()
            assertEquals(25, rows.adapter!!.itemCount)
        }
    }

    @Test
    fun theBlockListUnblocksAndBlocksAgain() {
        var me = 0L
        val troll = member("troll-b@example.com", "troll")
        val main = openMain("fan-b@example.com") { me = it }
        // Blocked from the server side before the list opens (the list reads the server).
        backend.block(me, troll)
        val settings = openSettingsRow(main, Constants.SettingType.BLOCK_USERS)
        val screen = shownFragments(settings).filterIsInstance<BlockUsersListFragment_>().single()
        val list = screen.binding.listView
        // Exactly one blocked member, the one blocked before the list opened.
        assertEquals(1, (list.adapter as BlockUsersAdapter).itemCount)

        assertTrue(visibleTexts(settings).containsAll(listOf("troll", "Unblock")))
        // "Unblock" is the label while blocking. One tap gives "Block" and removes the block; a
        // second gives "Unblock" and blocks again.
        assertEquals("Block", toggleFirstRow(list) { (it as app.follow.list.BlockUserViewHolder).binding.blockBtn })
        assertFalse(backend.isBlocking(me, troll))
        assertEquals("Unblock", toggleFirstRow(list) { (it as app.follow.list.BlockUserViewHolder).binding.blockBtn })
        assertTrue(backend.isBlocking(me, troll))
    }
}
