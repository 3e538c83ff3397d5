/*
 * Robolectric tests for the menu on another member's timeline post and the report flow it leads
 * to, each checked against AppStart's backend. openFirstPostMenu opens row 0's menu, and choose
 * picks an entry by position: 0 follows or unfollows, 1 reports, 2 blocks. reportFirstPost fills
 * in the whole report form and returns the report screen, whose block page the last two tests then
 * answer.
 */
package app.follow

import app.feed.GalleryViewHolder
import app.feed.ReasonViewHolder
import app.feed.TimelineAdapter
import com.zensavio.dope_f.model.entity.SnsItem
import app.feed.likeIconView
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.ReportActivity_
import com.zensavio.dope_f.ui.activities.SettingActivity_
import com.zensavio.dope_f.ui.fragments.BlockFragment_
import com.zensavio.dope_f.ui.fragments.ReportFragment_
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppStart.Companion.shownFragments
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.openMain
import start.AppStart.Companion.choose
import start.AppStart.Companion.confirm
import start.AppStart.Companion.homePage
import start.AppStart.Companion.tap
import start.AppStart.Companion.visibleTexts

/** Following, unfollowing, reporting and blocking a poster from a timeline post's menu. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private val backend get() = AppStart.backend

    /** Opens the first timeline row's menu (another member's post: follow, report, block). */
    private fun openFirstPostMenu(main: MainActivity_) {
        // On these rows, likeIconView opens the post's menu.
        tap((homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.likeIconView)
        idle(2)
    }

    /** Opens the first timeline row's menu and picks its first entry (follow or unfollow). */
    private fun firstMenuEntry(main: MainActivity_) {
        openFirstPostMenu(main)
        choose(0)
    }

    @Test
    fun thePostMenuFollowsAndUnfollowsItsPoster() {
        var me = 0L
        // The poster is created before openMain, so its id is known to the assertions and to later
        // posts.
        val poster = member("poster-a@example.com", "postera")
        val main = openMain("follower@example.com") { me = it; backend.addPost(poster, "Follow me A1", false) }

        firstMenuEntry(main)
        // Following takes no confirm: no confirm call is made after the menu entry.
        assertTrue(backend.isFollowing(me, poster))

        // Both posts are the poster's, so whichever one row 0 shows, its first menu entry on the
        // fresh screen now unfollows.
        backend.addPost(poster, "Newer post A2", false)
        val again = openMainAgain(main)
        firstMenuEntry(again)
        assertFalse(backend.isFollowing(me, poster))
    }

    @Test
    fun blockingFromThePostMenuTakesTheirPostsOffMyTimeline() {
        var me = 0L
        val poster = member("poster-b@example.com", "posterb")
        val main = openMain("blocker@example.com") { me = it; backend.addPost(poster, "Block me B1", false) }
        openFirstPostMenu(main)
        // The block asks first.
        choose(2)
        confirm()
        idle()

        assertTrue(backend.isBlocking(me, poster))
        // No item left in the timeline adapter carries the blocked poster's message.
        assertTrue((homePage(main).binding.recyclerView.adapter as TimelineAdapter).items.none { (it as SnsItem).message == "Block me B1" })
    }

    /** Reports the first timeline post (another member's) with a reason; returns the report screen. */
    private fun reportFirstPost(main: MainActivity_): ReportActivity_ {
        openFirstPostMenu(main)
        choose(1)
        // The report screen is built from the intent main started, which nextStartedActivity takes
        // off the queue.
        val screen = Robolectric.buildActivity(ReportActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        val form = shownFragments(screen).filterIsInstance<ReportFragment_>().single().binding
        // All the reasons from the master data are shown; nothing can be sent before one is picked.
        val reasons = (0 until form.reasonList.adapter!!.itemCount).map { form.reasonList.findViewHolderForAdapterPosition(it) as ReasonViewHolder }
        assertEquals(listOf("Spam", "Harassment", "Other"), reasons.map { it.binding.titleView.also { t -> assertTrue(t.isShown) }.text.toString() })
        // The submit button is disabled until a reason is picked.
        assertFalse(form.submitButton.isEnabled)
        tap(reasons[0].itemView)
        idle(2)
        // The picked row shows its mark (iconView) once the tap has been handled.
        assertTrue((form.reasonList.findViewHolderForAdapterPosition(0) as ReasonViewHolder).binding.iconView.isShown)
        form.reasonInput.setText("Spam link")
        idle(2)
        tap(form.submitButton)
        idle()
        return screen
    }

    @Test
    fun aReportNeedsAReasonAndThenOffersToBlock() {
        var me = 0L
        var post = 0L
        val poster = member("poster-c@example.com", "posterc")
        val main = openMain("reporter@example.com") { me = it; post = backend.addPost(poster, "Report me C1", false) }
        val screen = reportFirstPost(main)
        // The backend records the report as one string that starts with my id and ends with the
        // typed text.
        assertEquals(listOf("$me 2 $post 1 Spam link"), backend.reports())

        // The next page names the poster and offers to block them too, each button with its word.
        assertTrue(visibleTexts(screen).containsAll(listOf("You have reported posterc. Thank you.", "Block posterc too? You will no longer see their posts.", "Don't block", "Block")))
        // iconView is the block page's Block button.
        tap(shownFragments(screen).filterIsInstance<BlockFragment_>().single().binding.iconView)
        idle()
        assertTrue(backend.isBlocking(me, poster))
    }

    @Test
    fun theBlockPagesOtherButtonLeavesWithoutBlocking() {
        var me = 0L
        val poster = member("poster-d@example.com", "posterd")
        val main = openMain("reporter-d@example.com") { me = it; backend.addPost(poster, "Report me D1", false) }
        val screen = reportFirstPost(main)
        // avatarView is the block page's other button. No block is made, and the settings screen
        // is started instead.
        tap(shownFragments(screen).filterIsInstance<BlockFragment_>().single().binding.avatarView)
        idle()
        assertFalse(backend.isBlocking(me, poster))
        assertEquals(SettingActivity_::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A fresh main screen (its rows carry the follow state the server now has). */
    private fun openMainAgain(main: MainActivity_): MainActivity_ =
        org.robolectric.Robolectric.buildActivity(MainActivity_::class.java, main.intent).setup().get().also { idle() }
}
