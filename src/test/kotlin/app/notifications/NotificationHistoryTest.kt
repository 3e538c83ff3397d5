/*
 * Tests the notification history reached from the home toolbar's bell. It checks paged loading,
 * and the rows produced when another member likes and comments on the user's post. A second member
 * is created with member, while the user's post and the reactions are seeded inside openMain's
 * callback. openHistory then builds NotificationActivity_ from the intent the bell started. Rows
 * are read from the list adapter as NotificationHistoryResponseData.
 */
package app.notifications

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.NotificationHistoryResponseData
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.NotificationActivity_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.notification.NotificationHistoryFragment_
import notification.history2.NotificationHistoryAdapter
import notification.history2.NotificationHistoryViewHolder
import org.junit.Assert.assertEquals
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
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.visibleTexts
import start.AppStart.Companion.tap
import com.zensavio.paradoxtribe.R

/** The notification history from the home toolbar's bell. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    /**
     * A getter, so each use reads AppStart.backend as it is at that moment.
     */
    private val backend get() = AppStart.backend

    /** Taps the home toolbar's bell and returns the history screen it starts. */
    private fun openHistory(main: MainActivity_): NotificationHistoryFragment_ {
        // single requires exactly one shown HomeFragment_ to hold the bell.
        tap(shownFragments(main).filterIsInstance<HomeFragment_>().single().binding.includedPager.notificationIcon)
        idle(2)
        // The activity is built from the intent the bell queued on the main activity's shadow,
        // then idled so the history loads.
        val screen = Robolectric.buildActivity(NotificationActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        return shownFragments(screen).filterIsInstance<NotificationHistoryFragment_>().single()
    }

    /**
     * Every adapter item is cast, so an item of another type fails the test.
     */
    private fun rows(history: NotificationHistoryFragment_) =
        (history.binding.listView.adapter as NotificationHistoryAdapter).items.map { it as NotificationHistoryResponseData }

    @Test
    fun aLongHistoryLoadsItsNextPageAtTheBottom() {
        val fan = member("fan-p@example.com", "fan p")
        val main = openMain("noted-p@example.com") { me ->
            val post = backend.addPost(me, "Popular P1", false)
            (1..25).forEach { backend.addComment(fan, post, "Comment P$it") }
        }
        val history = openHistory(main)
        // The 25 comments make 25 entries, of which the first page shows 20.
        assertEquals(20, rows(history).size)

        // Position 19 is the last row of the first page; the listener is then called with the idle
        // state as the end of that scroll.
        history.binding.listView.scrollToPosition(19)
        idle()
        history.scrollListener.onScrollStateChanged(history.binding.listView, RecyclerView.SCROLL_STATE_IDLE)
        idle()
        assertEquals(25, rows(history).size)
    }

    @Test
    fun theBellListsLikesAndCommentsOnMyPostAndARowOpensThePost() {
        val fan = member("fan-n@example.com", "fan n")
        var post = 0L
        val main = openMain("noted@example.com") { me ->
            post = backend.addPost(me, "Notice me N1", false)
            backend.like(fan, post)
            backend.addComment(fan, post, "Nice N2")
        }
        val history = openHistory(main)
        assertTrue(history.getString(R.string.label_title_notification_history) in visibleTexts(history.requireActivity()))
        // The comment, added after the like, comes first in the list.
        assertEquals(listOf("comment", "like"), rows(history).map { it.notificationType })

        // Row 0 is the comment; tapping it must open the comments with the post whose snsId is the
        // seeded post id as text.
        tap((history.binding.listView.findViewHolderForAdapterPosition(0) as NotificationHistoryViewHolder).binding.containerLayout)
        idle(2)
        val opened = shadowOf(history.requireActivity()).nextStartedActivity
        assertEquals(CommentActivity_::class.java.name, opened.component!!.className)
        assertEquals(post.toString(), (opened.getSerializableExtra(Constants.IntentArgs.TIMELINE_ITEM.type) as SnsItem).snsId)
    }
}
