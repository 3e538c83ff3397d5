/*
 * Tests the notice list opened from the main screen's drawer. openInformation creates an account
 * through openMain, optionally with a subscription, and opens InformationActivity_. list lays out
 * the shown InformationFragment_'s RecyclerView, and titles reads its adapter's items. The tests
 * check newest-first order and paging, opening a notice's detail, and members' notices: a
 * subscriber sees the detail, while a non-subscriber is sent to SubscriptionActivity.
 */
package app.information

import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.ui.activities.InformationActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.information.InformationDetailFragment_
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class InformationTest {
    /** The drawer's Information from the main screen of a new member ([member]: a paying one). */
    private fun openInformation(email: String, member: Boolean = false): InformationActivity_ {
        // The subscription status is set only when member is true.
        val main = openMain(email) { if (member) AppStart.backend.setSubscriptionStatus(it, 1) }
        return openFromDrawer(main, R.id.navigation_information)
    }

    /**
     * The list is laid out on every call, so view holders exist for the rows that were scrolled
     * to.
     */
    private fun list(info: InformationActivity_): RecyclerView = info.shown<InformationFragment_>().binding.itemList.also { layOut(it) }

    /**
     * Every adapter item is cast to FanClubNewsListItem; any other item type throws here.
     */
    private fun titles(info: InformationActivity_) = (list(info).adapter as FanClubNewsAdapter).items.map { (it as FanClubNewsListItem).title }

    /** Taps the notice titled [title]. */
    private fun tap(info: InformationActivity_, title: String) {
        val rows = list(info)
        // indexOf gives -1 for a missing title, and then no view holder is found and the cast
        // below fails.
        rows.scrollToPosition(titles(info).indexOf(title))
        layOut(rows)
        // The index is looked up again after layout, and the tap goes to the row's container.
        tap((rows.findViewHolderForAdapterPosition(titles(info).indexOf(title)) as InfoViewHolder).binding.container)
        // A generous idle lets the detail load or the redirect happen before the test checks the
        // result.
        idle(20)
    }

    @Test
    fun theNoticesListNewestFirstAndTheNextPageComesAtTheEnd() {
        // 22 notices titled Notice 0 to Notice 21 are added in order, so the first page should
        // start with the last one added.
        repeat(22) { AppStart.backend.addNotice("Notice $it", "Text $it", 1) }
        val info = openInformation("infolist@example.com")
        assertEquals(listOf("Notice 21", "Notice 20"), titles(info).take(2))
        // Only one page of 20 rows loads at first.
        assertEquals(20, titles(info).size)

        val rows = list(info)
        // Scrolls to the first page's last row, then calls the fragment's scrollListener with
        // SCROLL_STATE_IDLE, as the list would when a scroll stops there, to trigger the next
        // page.
        rows.scrollToPosition(19)
        layOut(rows)
        info.shown<InformationFragment_>().scrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE)
        idle(20)
        // All 22 titles must be present once the second page is appended.
        assertTrue(titles(info).containsAll((0 until 22).map { "Notice $it" }))
    }

    @Test
    fun aNoticeOpensWithItsParts() {
        AppStart.backend.addNotice("Goods on sale", "New goods at the venue.", 1)
        val info = openInformation("inforead@example.com")
        tap(info, "Goods on sale")

        val detail = info.shown<InformationDetailFragment_>()
        layOut(detail.binding.list)
        // The detail's title and body are both looked for among the texts visible in the activity.
        val texts = AppStart.visibleTexts(info)
        assertTrue(texts.contains("Goods on sale"))
        assertTrue(texts.contains("New goods at the venue."))
    }

    @Test
    fun aMemberOpensAMembersNotice() {
        AppStart.backend.addNotice("Members' live", "Tickets for members.", 2)
        val info = openInformation("infomember@example.com", member = true)
        tap(info, "Members' live")

        info.shown<InformationDetailFragment_>()
        // null means no other activity was started, so the member was not redirected.
        assertEquals(null, shadowOf(info).nextStartedActivity)
    }

    @Test
    fun aNonMemberIsSentToTheSubscriptionScreen() {
        AppStart.backend.addNotice("Members' talk", "For members.", 2)
        val info = openInformation("infoguest@example.com")
        tap(info, "Members' talk")

        // A non-member's tap starts SubscriptionActivity instead of opening the detail.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        // The list fragment is still the shown one after the redirect.
        info.shown<InformationFragment_>()
    }
}
