/*
 * Exercises post search reached from the home toolbar's search icon. The search top lists hashtags
 * and posts, typed text suggests matching hashtags, a submitted word lists the matching posts, a
 * found post's menu acts on its poster, and links inside a post open either a search or a browser
 * view. Robolectric records started activities instead of launching them, so openSearch and the
 * hashtag test build SearchActivity_ themselves from the intent the main activity started. search
 * then types into the top fragment's field and returns the result fragment shown afterwards. Each
 * test seeds its posts inside openMain's block and checks results through the adapters and
 * AppStart.backend.
 */
package app.search

import android.view.inputmethod.EditorInfo
import app.feed.GalleryViewHolder
import app.databinding.TimeLineBinding4
import app.feed.HashtagViewHolder
import app.feed.fullMessage
import app.feed.TimelineAdapter
import app.feed.likeIconView
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.ReportActivity_
import com.zensavio.dope_f.ui.activities.SearchActivity_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.SearchFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import start.AppStart.Companion.choose
import start.AppStart.Companion.confirm
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import start.AppStart.Companion.visibleTexts
import com.zensavio.paradoxtribe.R

/** Searching posts from the home toolbar's search icon, and acting on what is found. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * A getter, so every use reads AppStart.backend as it is at that moment rather than a value
     * captured when the test instance was built.
     */
    private val backend get() = AppStart.backend

    /** Taps the home toolbar's search icon and opens the search screen it starts. */
    private fun openSearch(main: MainActivity_): SearchActivity_ {
        // single() fails unless exactly one HomeFragment_ is among the shown fragments.
        tap(shownFragments(main).filterIsInstance<HomeFragment_>().single().binding.includedPager.searchIcon)
        idle(2)
        // setup() takes the built activity through create, start and resume, and idle(5) lets its
        // first fragment appear before callers read it.
        return Robolectric.buildActivity(SearchActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
    }

    /** Types the word in the search top's field and sends it with the keyboard's search key. */
    private fun search(screen: SearchActivity_, word: String): SearchResultFragment_ {
        val field = shownFragments(screen).filterIsInstance<SearchFragment_>().single().binding!!.searchField
        field.setText(word)
        // setText alone submits nothing. onEditorAction with IME_ACTION_SEARCH runs the field's
        // editor-action handling as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(5)
        return shownFragments(screen).filterIsInstance<SearchResultFragment_>().single()
    }

    /** Taps the first link in a post's text as a finger does: the link's span takes it, then the text view's click. */
    private fun tapLink(text: TextView) {
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).first().onClick(text)
        tap(text)
        idle(2)
    }

    /**
     * Each adapter item is cast to SnsItem, so any other kind of row in the result list fails the
     * test.
     */
    private fun foundMessages(result: SearchResultFragment_) =
        (result.binding.timeline.adapter as TimelineAdapter).items.map { (it as SnsItem).message }

    /** The hashtags the search top's list shows, each checked shown, one under another. */
    private fun shownHashtags(top: TimeLineBinding4): List<String> {
        // A row that is not laid out yields null, and the cast to HashtagViewHolder then fails, so
        // every hashtag must be on screen at once.
        val rows = (0 until top.listView.adapter!!.itemCount).map { (top.listView.findViewHolderForAdapterPosition(it) as HashtagViewHolder).binding.hashtagText }
        rows.forEach { assertTrue(it.isShown && it.height > 0) }
        val tops = rows.map { IntArray(2).also { xy -> it.getLocationOnScreen(xy) }[1] }
        // Comparing the screen tops with a sorted, de-duplicated copy requires strictly increasing
        // values. Tops [0, 40, 80] pass, while [0, 0, 40] (overlap) or [40, 0] (wrong order) fail,
        // so rows stack downward in adapter order.
        assertEquals(tops.sorted().distinct(), tops)
        return rows.map { it.text.toString() }
    }

    @Test
    fun theTopShowsTopicsAndAWordFindsThePostsThatHoldIt() {
        val poster = member("searched@example.com", "searched")
        val main = openMain("searcher@example.com") {
            backend.addPost(poster, "Concert tonight #live #tour #fans", false)
            backend.addPost(poster, "Nothing to see", false)
        }
        val screen = openSearch(main)
        val top = shownFragments(screen).filterIsInstance<SearchFragment_>().single().binding!!
        assertTrue(screen.getString(R.string.label_search_topic_hashtag) in visibleTexts(screen))
        assertTrue(shownHashtags(top).containsAll(listOf("#fans", "#live", "#tour")))
        assertTrue((top.bottomList.adapter as TimelineAdapter).items.map { (it as SnsItem).message }
            .containsAll(listOf("Nothing to see", "Concert tonight #live #tour #fans")))

        // The lowercase word finds the post starting "Concert" but not "Nothing to see", and
        // foundMessages must equal the one-element list.
        val result = search(screen, "concert")
        assertEquals(listOf("Concert tonight #live #tour #fans"), foundMessages(result))
        assertTrue(result.binding.timeline.findViewHolderForAdapterPosition(0) != null)
    }

    @Test
    fun typingInTheTopsFieldSuggestsTheHashtagsThatBeginSo() {
        val poster = member("suggested@example.com", "suggested")
        val main = openMain("typist@example.com") { backend.addPost(poster, "On the road #tourS1 #tourS2 #liveS3", false) }
        val top = shownFragments(openSearch(main)).filterIsInstance<SearchFragment_>().single().binding!!
        // "#tours" differs from "#tourS1" only in the case of its last letter, and the suggestions
        // are expected to be the two tags beginning so, leaving out "#liveS3". The count line then
        // shows the related-hashtag label.
        top.searchField.setText("#tours")
        idle(5)
        assertTrue(top.countText.isShown)
        assertEquals(top.root.context.getString(R.string.label_search_related_hashtag), top.countText.text.toString())
        assertEquals(listOf("#tourS1", "#tourS2"), shownHashtags(top))
    }

    @Test
    fun aFoundPostsMenuFollowsReportsAndBlocksItsPoster() {
        var me = 0L
        val poster = member("found@example.com", "found")
        // The block receives the signed-in member's id, kept in me for the follow and block checks
        // against the backend.
        val main = openMain("finder@example.com") { me = it; backend.addPost(poster, "Find me F1", false) }
        val screen = openSearch(main)
        val result = search(screen, "find me")
        fun openMenu() {
            // The menu opens from the row's likeIconView. choose then picks an entry by index: 0
            // follows, 1 reports and 2 blocks after a confirmation.
            tap((result.binding.timeline.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.likeIconView)
            idle(2)
        }

        openMenu()
        choose(0)
        assertTrue(backend.isFollowing(me, poster))

        idle(11)
        openMenu()
        choose(1)
        // Reporting starts ReportActivity_ from the search screen, read from that screen's shadow.
        assertEquals(ReportActivity_::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        idle(11)
        openMenu()
        choose(2)
        confirm()
        idle()
        assertTrue(backend.isBlocking(me, poster))
    }

    @Test
    fun aHashtagInAPostOpensTheSearchForIt() {
        val poster = member("tagger@example.com", "tagger")
        val main = openMain("tag-reader@example.com") {
            backend.addPost(poster, "Tour news #tourH1", false)
            backend.addPost(poster, "Other news https://example.com/h2", false)
        }
        // The hashtag post, added first, sits at position 1 and the link post at position 0, so
        // the feed lists the later post first.
        val row = homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(1) as GalleryViewHolder
        tapLink(row.binding.fullMessage)
        // The hashtag's span starts SearchActivity_. It is built by hand as in openSearch and is
        // expected to show a result fragment listing only the tagged post.
        val screen = Robolectric.buildActivity(SearchActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        assertEquals(listOf("Tour news #tourH1"), foundMessages(shownFragments(screen).filterIsInstance<SearchResultFragment_>().single()))

        // A link in a post opens in the device's browser.
        idle(11)
        tapLink((homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.fullMessage)
        val browser = shadowOf(main).nextStartedActivity
        // The pair comparison checks the intent's action and its data URL together.
        assertEquals(Intent.ACTION_VIEW to "https://example.com/h2", browser.action to browser.dataString)
    }

    @Test
    fun anEmptyWordFindsNothingAndTheServersReasonIsShown() {
        val screen = openSearch(openMain("empty-searcher@example.com"))
        // The empty word is still submitted through the keyboard action, so the result fragment
        // exists with no posts while a dialog is showing.
        val result = search(screen, "")
        assertTrue(foundMessages(result).isEmpty())
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
