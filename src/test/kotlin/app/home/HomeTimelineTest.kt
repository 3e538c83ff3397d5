/*
 * Drives the home screen's timeline under Robolectric. Each test first seeds accounts, posts or a
 * saved setting in the shared AppStart.backend. It then opens the main activity through openMain
 * and acts through tap, choose, confirm and the post editor helper. Results are checked by reading
 * what the visible page's TimelineAdapter holds via rows, and by querying the backend. The tests
 * cover tab contents and order, the starting tab, paging to the end marker, pull to refresh,
 * posting from the floating button, members-only posts, editing and deleting one's own post, and
 * the banner. idle follows each action so queued loading finishes before anything is asserted.
 */
package app.home

import android.view.View
import app.feed.HashtagAdapter
import app.feed.TimelineAdapter
import app.ui.support.TimeLineFragment
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.fab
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
import start.AppStart.Companion.saveInPostEditor
import start.AppStart.Companion.choose
import start.AppStart.Companion.confirm
import start.AppStart.Companion.homePage
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import android.app.Activity
import app.feed.GalleryViewHolder
import app.feed.likeIconView
import com.zensavio.dope_f.ui.activities.PostActivity_
import com.zensavio.paradoxtribe.R
import androidx.viewpager.widget.ViewPager
import org.robolectric.shadows.ShadowDialog
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class HomeTimelineTest {
    /**
     * A getter rather than a stored value, so every use reads whatever AppStart.backend holds at
     * that moment.
     */
    private val backend get() = AppStart.backend

    /**
     * first throws when no HomeFragment_ is shown, which fails the test at this point rather than
     * later.
     */
    private fun home(main: MainActivity_) = shownFragments(main).first { it is HomeFragment_ } as HomeFragment_

    /** The rows the page's list holds, as the adapter binds them: messages, then "END" for the end marker. */
    private fun rows(page: TimeLineFragment): List<String?> =
        (page.binding.recyclerView.adapter as TimelineAdapter).items.map { if ((it as SnsItem).isEndData) "END" else it.message }

    /** Taps the menu icon of the row that shows [message]. */
    private fun openMenuOf(page: TimeLineFragment, message: String) {
        // indexOf gives -1 when no row shows the message; then no view holder is found and the
        // cast below fails.
        val index = rows(page).indexOf(message)
        // Scrolling first makes sure the row is bound, because findViewHolderForAdapterPosition
        // returns null for positions that have no view on screen.
        page.binding.recyclerView.scrollToPosition(index)
        idle(2)
        val row = page.binding.recyclerView.findViewHolderForAdapterPosition(index) as GalleryViewHolder
        tap(row.binding.likeIconView)
        // Lets the menu appear before the caller picks an entry with choose.
        idle(2)
    }

    @Test
    fun theHomeTabsListTheirPostsNewestFirst() {
        val fan = member("fan-b@example.com", "fanb")
        val artist = member("artist-b@example.com", "artistb")
        // Marks this account as an artist, which is what should put its post on the artist tab.
        backend.setArtist(artist, true)
        // Posts are added in the order B1, B2, B3, so newest first should list B3, then B2, then
        // B1; B3 alone has the third argument set to true.
        backend.addPost(fan, "Plain post B1", false)
        backend.addPost(artist, "Artist post B2", false)
        backend.addPost(fan, "Fan club post B3", true)

        val main = openMain("browse@example.com")
        val all = rows(homePage(main))
        // The range check also rejects -1, so B3 must be present and come before B2; a plain
        // less-than comparison would pass if B3 were missing.
        assertTrue(all.indexOf("Fan club post B3") in 0 until all.indexOf("Artist post B2"))
        assertTrue(all.indexOf("Artist post B2") < all.indexOf("Plain post B1"))

        // Selecting the tab at index 2 reloads the page; idle lets that load finish before rows
        // reads it again.
        home(main).binding.tabs.getTabAt(2)!!.select()
        idle()
        val artists = rows(homePage(main))
        assertTrue("Artist post B2" in artists)
        assertFalse("Plain post B1" in artists)
    }

    @Test
    fun theFirstTabIsTheOneTheSettingNames() {
        // The block given to openMain saves ARTIST's index as the initial view type.
        val main = openMain("first-tab@example.com") {
            runBlocking { PrefsDataStoreRepository.save(PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE, Constants.SnsInitialViewType.ARTIST.index) }
        }
        val tabs = home(main).binding.tabs
        // The check compares the selected tab's text with the label resource, so it does not
        // depend on which index that tab has.
        assertEquals(main.getString(R.string.label_artist), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndMarksTheEnd() {
        val fan = member("fan-c@example.com", "fanc")
        // 25 posts exceed the first page of 20, so the other 5 can only appear through paging.
        for (i in 1..25) backend.addPost(fan, "Paged post C$i", false)

        val main = openMain("paging@example.com")
        val page = homePage(main)
        assertEquals(20, rows(page).size)
        // The list is told of each page's rows at the place they are added.
        val adapter = page.binding.recyclerView.adapter as TimelineAdapter
        // told starts at the first page's count, 20.
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            // Only insertions that start exactly at the current end are counted. For example, 5
            // rows inserted at 20 move told to 25, while an insertion anywhere else leaves told
            // behind and makes the last assertion fail.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { if (positionStart == told) told += itemCount }
        })
        // Ten large scrolls, each followed by idle, give the loader repeated chances to fetch and
        // append until nothing is left.
        repeat(10) {
            page.binding.recyclerView.scrollBy(0, 100000)
            idle(5)
        }
        val all = rows(page)
        assertTrue((1..25).all { "Paged post C$it" in all })
        // The end marker must be the final row once every post is loaded.
        assertEquals("END", all.last())
        // told matches itemCount only if every growth of the list was reported as an append at its
        // end.
        assertEquals(adapter.itemCount, told)
    }

    @Test
    fun pullingToRefreshShowsANewPost() {
        val fan = member("fan-d@example.com", "fand")
        backend.addPost(fan, "Before refresh D1", false)
        val main = openMain("refresh@example.com")
        val page = homePage(main)
        // This post is added after the first load, so it appears only if the refresh fetches
        // again.
        backend.addPost(fan, "After refresh D2", false)

        // Reflection reads SwipeRefreshLayout's private mListener and calls onRefresh directly in
        // place of a swipe gesture. If the library renames that field, getDeclaredField throws
        // NoSuchFieldException.
        val field = page.binding.refreshLayout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(page.binding.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()

        // Newest first, so the post added after opening must head the list.
        assertEquals("After refresh D2", rows(homePage(main)).first())
    }

    @Test
    fun aPostFromTheFloatingButtonReachesTheTimeline() {
        // Another member's post with the tag #hello_e is seeded before opening, so a tag exists to
        // be suggested.
        val main = openMain("poster-e@example.com") { backend.addPost(member("fan-e@example.com", "fane"), "Say #hello_e", false) }
        tap(home(main).binding.fab)
        idle()
        // single fails if no PostFragment_ is shown, or if more than one is.
        val post = shownFragments(main).filterIsInstance<PostFragment_>().single()
        assertTrue(post.binding.header.swPostType.isShown)
        assertFalse(post.binding.header.swPostType.isEnabled) // members-only posting is for members
        assertTrue(post.binding.header.messageField.isShown)
        // A hashtag being typed brings suggestions from the tags already posted.
        post.binding.header.messageField.setText("#hello_")
        // Gives the suggestion lookup time to finish after the text changes.
        idle(5)
        val suggested = (post.binding.header.hashtagRecyclerView.adapter as HashtagAdapter).items.map { it.hashtag }
        // Only the seeded tag begins with "#hello_", so exactly one suggestion is expected.
        assertEquals(listOf("#hello_e"), suggested)
        // Checks that the suggestion row is actually on screen, not just held by the adapter.
        assertTrue(post.binding.header.hashtagRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.isShown)

        post.binding.header.messageField.setText("My first post E1 #hello")
        tap(post.binding.header.saveButton)
        idle()

        // The post screen closes and the main screen opens again on its "all" tab.
        assertTrue(shownFragments(main).none { it is PostFragment_ })
        // Takes the intent the main screen started after saving; a new MainActivity_ is then built
        // from it, because Robolectric does not launch it by itself.
        val next = shadowOf(main).nextStartedActivity
        val again = Robolectric.buildActivity(MainActivity_::class.java, next).setup().get().also { idle() }
        assertEquals("My first post E1 #hello", rows(homePage(again)).first())
    }

    @Test
    fun aMemberPostsForMembersOnly() {
        // The block receives the new account's id and gives it subscription status 1.
        val main = openMain("member-m@example.com") { backend.setSubscriptionStatus(it, 1) }
        tap(home(main).binding.fab)
        idle()
        val post = shownFragments(main).filterIsInstance<PostFragment_>().single()
        post.binding.header.messageField.setText("Members only M1")
        idle(1)
        // Toggling the switch before saving makes this a members-only post, which should then
        // appear on the tab at index 1.
        tap(post.binding.header.swPostType)
        tap(post.binding.header.saveButton)
        idle()

        val again = Robolectric.buildActivity(MainActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        home(again).binding.tabs.getTabAt(1)!!.select()
        idle()
        val fanClub = homePage(again)
        assertEquals("Members only M1", rows(fanClub).first())
        val row = fanClub.binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder
        assertFalse(row.binding.dividerLayout.isShown) // not locked for a member
    }

    @Test
    fun editingMyPostChangesItsTextInTheTimeline() {
        // Holds the account id captured in openMain's block, for the backend check at the end.
        var me = 0L
        val main = openMain("editor-f@example.com") { me = it; backend.addPost(it, "Typo in my post F1", false) }
        val page = homePage(main)
        openMenuOf(page, "Typo in my post F1")
        // The first menu entry opens the post editor.
        choose(0)
        val editor = saveInPostEditor(main, "Fixed text F2")
        confirm()
        idle(2)
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Hands the editor's result back to the main screen, as the framework would on finishing.
        // The request intent is the next started one if there is any, or else the editor's own
        // intent.
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivity() ?: editor.intent, result.resultCode, result.resultIntent)
        idle()

        assertTrue("Fixed text F2" in rows(page))
        // The backend must hold only the new text, so the post was changed rather than added
        // again.
        assertEquals(listOf("Fixed text F2"), backend.messagesOf(me))
    }

    @Test
    fun anEmptyEditIsRefusedBeforeItIsSent() {
        var me = 0L
        val main = openMain("editor-g@example.com") { me = it; backend.addPost(it, "Keep me G1", false) }
        openMenuOf(homePage(main), "Keep me G1")
        choose(0)
        // Saving an empty text should be stopped before any request is made.
        saveInPostEditor(main, "")

        assertEquals(main.getString(R.string.msg_empty_edit_text), ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The stored message is unchanged, which shows nothing was sent.
        assertEquals(listOf("Keep me G1"), backend.messagesOf(me))
    }

    @Test
    fun deletingMyPostAfterTheConfirmTakesItOut() {
        var me = 0L
        val main = openMain("deleter-h@example.com") { me = it; backend.addPost(it, "Delete me H1", false) }
        val page = homePage(main)
        openMenuOf(page, "Delete me H1")
        // The second menu entry deletes; the change takes effect only after confirm.
        choose(1)
        confirm()
        idle()

        assertFalse("Delete me H1" in rows(page))
        // The account has no posts left in the backend.
        assertTrue(backend.messagesOf(me).isEmpty())
    }

    @Test
    fun theHomeBannerOpensWhereItLeads() {
        val main = openMain("banner@example.com")
        // !! fails the test if the banner view has no banner_pager.
        val pager = home(main).binding.bannerView.findViewById<ViewPager>(R.id.banner_pager)!!
        // The stand-in holds one home banner, so every page of the wrapping pager shows it.
        val banner = pager.getChildAt(0)
        // A width above zero shows the page was laid out, not only attached.
        assertTrue(banner.isShown && banner.width > 0)

        tap(banner)
        idle(5)
        val next = shadowOf(main).nextStartedActivity
        // The banner must start PostActivity_, compared by class name.
        assertEquals(PostActivity_::class.java.name, next.component!!.className)
        // The post screen opens on its editor.
        val screen = Robolectric.buildActivity(PostActivity_::class.java, next).setup().get().also { idle(5) }
        assertTrue(shownFragments(screen).filterIsInstance<PostFragment_>().single().binding.header.messageField.isShown)
    }
}
