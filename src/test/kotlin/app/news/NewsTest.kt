/*
 * Covers the news screen reached from the drawer: one list per tag tab, paging on scroll, an
 * article's detail view with its tags and images, the clearing of the news badge, and a video
 * played from an article. Articles and videos are seeded in AppStart.backend before the member's
 * main screen opens. The helpers then tap tabs and rows as a user would, idle, and lay out the
 * RecyclerViews so that view holders exist to be read. Results come from the bound views, the
 * list's view model, and the intents queued on the activity's shadow.
 */
package app.news

import android.webkit.WebView
import app.date.BadgeUtils
import android.widget.TextView
import androidx.core.view.children
import app.news.ui.NewsViewHolder
import com.zensavio.dope_f.model.json.NewsItem
import com.google.android.material.shape.MaterialShapeDrawable
import app.news.ui.YoutubeViewHolder
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.activities.NewsActivity_
import com.zensavio.dope_f.ui.activities.YoutubePlayerActivity
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment_
import com.zensavio.dope_f.ui.fragments.news.NewsFragment_
import com.zensavio.dope_f.ui.fragments.news.btnPlayYoutube
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.clickText
import start.AppStart.Companion.findWebView
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.idle
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /** The drawer's News from the main screen of a new member. */
    private fun openNews(email: String): NewsActivity_ {
        // The activity type comes from the return type, through openFromDrawer's type parameter.
        return openFromDrawer(openMain(email), R.id.navigation_news)
    }

    /** The list of the tab of news tag [tag] (the tag's tab tapped), laid out. */
    private fun tab(news: NewsActivity_, tag: Int): NewsListFragment_ {
        // Tags count from 1 and tabs from 0, so tag 1 is tab 0; this relies on the tabs following
        // the tag ids in order.
        tap(news.shown<NewsFragment_>().binding.tabLayout.getTabAt(tag - 1)!!.view)
        idle(5)
        // Exactly one shown list must carry the tag's categoryId; it is laid out so its rows have
        // view holders for titles and open.
        return shownFragments(news).filterIsInstance<NewsListFragment_>().single { it.categoryId == tag }.also { layOut(it.binding.recyclerView) }
    }

    /**
     * Reads the holder of every adapter position, so all rows must be bound after layOut; an
     * unbound position gives null and the cast fails.
     */
    private fun titles(list: NewsListFragment_) =
        (0 until list.binding.recyclerView.adapter!!.itemCount).map {
            (list.binding.recyclerView.findViewHolderForAdapterPosition(it) as NewsViewHolder).binding.descriptionText.text.toString()
        }

    /** Taps the article of [list] at [position]; returns the article screen. */
    private fun open(news: NewsActivity_, list: NewsListFragment_, position: Int): NewsDetailsFragment_ {
        // Tapping the row's root layout opens the article; the long idle lets the details fragment
        // load its content before it is looked up.
        tap((list.binding.recyclerView.findViewHolderForAdapterPosition(position) as NewsViewHolder).binding.rootLayout)
        idle(30)
        return news.shown()
    }

    @Test
    fun eachTagsTabShowsItsNews() {
        // The arguments are the title, the date, the HTML body and then the tag ids; a later
        // article passes 1 and 2 and gets both tags back.
        AppStart.backend.addNews("Tour announced", "2026/11/3", "<p>Dates</p>", 1)
        AppStart.backend.addNews("On the radio", "2026/11/4", "<p>Tune in</p>", 2)
        val news = openNews("newstabs@example.com")
        val first = tab(news, 1)
        assertTrue(first.binding.recyclerView.isShown)
        // Only the two seeded titles are kept, since the list may hold other items; tag 1's list
        // must contain the first title and not the second.
        assertEquals(listOf("Tour announced"), titles(first).filter { it == "Tour announced" || it == "On the radio" })

        val second = tab(news, 2)
        assertTrue(second.binding.recyclerView.isShown)
        assertEquals(listOf("On the radio"), titles(second).filter { it == "Tour announced" || it == "On the radio" })
        // The first tab's label stays readable on the bar.
        val tabs = news.shown<NewsFragment_>().binding.tabLayout
        val label = tabs.getTabAt(0)!!.view.children.filterIsInstance<TextView>().first { it.isShown }
        // The label's text color must differ from the bar's fill color.
        assertNotEquals((tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor, label.currentTextColor)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPagesUntilTheLast() {
        repeat(25) { AppStart.backend.addNews("Paged $it", "2026/10/${it + 1}", "<p>$it</p>", 2) }
        val list = tab(openNews("newspages@example.com"), 2)
        val viewModel = list.binding.viewModel!!
        // pageSize is the number of pages the view model reports for the list; the loop below
        // scrolls once more than that.
        val pages = viewModel.pageSize.get()!!
        // The first load brings 20 of the 25 articles.
        assertEquals(20, viewModel.items.size)

        repeat(pages + 1) {
            list.binding.recyclerView.scrollToPosition(viewModel.items.size - 1)
            layOut(list.binding.recyclerView)
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, which stands for the end of a scroll and
            // asks for the next page.
            list.scrollListener.onScrollStateChanged(list.binding.recyclerView, 0)
            idle(20)
        }
        // The extra scroll must not move page past pageSize.
        assertEquals(pages, viewModel.page.get())
        val shown = list.adapter!!.items.map { (it as NewsItem).newsTitle }
        // Compared as sets, so the order of the shown titles is not checked, only that all 25
        // appear.
        assertEquals((0 until 25).map { "Paged $it" }.toSet(), shown.filter { it!!.startsWith("Paged") }.toSet())
    }

    @Test
    fun anArticleOpensWithItsTextAndTagsAndTheNewsBadgeClears() {
        val photo = "http://127.0.0.1:8089/img/news/stage.jpg"
        AppStart.backend.addNews("Fan meeting", "2026/12/5", "<p>Meet the <b>artists</b> on stage.</p><img src=\"$photo\"/>", 1, 2)
        val main = openMain("newsread@example.com")
        // The badge is shown before the news screen opens and must be cleared once the screen
        // opens.
        assertTrue(BadgeUtils.isBadgeShown(Constants.NotificationBadgeType.NEWS))
        val news = openFromDrawer<NewsActivity_>(main, R.id.navigation_news)
        assertFalse(BadgeUtils.isBadgeShown(Constants.NotificationBadgeType.NEWS))

        val list = tab(news, 1)
        // indexOf gives -1 when the title is missing, and the lookup at -1 then fails the cast.
        val article = open(news, list, titles(list).indexOf("Fan meeting"))
        // The body's HTML is rendered to plain text, so the bold tag is gone from the checked
        // sentence.
        assertTrue(article.binding.dateText.text.toString().contains("Meet the artists on stage."))
        assertEquals("2026/12/5", article.binding.titleText.text.toString())
        assertEquals(listOf(1, 2), article.binding.tagView.tagList!!.map { it.id })
        // imageMap is keyed by the image sources found in the body, here only the one img.
        assertEquals(setOf(photo), article.imageMap.keys)
    }

    @Test
    fun anArticlesVideoPlaysInThePlayer() {
        AppStart.backend.addVideo("clip42", "Live clip")
        // The iframe embeds the same video id that addVideo registered, which ties the article to
        // the "Live clip" video.
        AppStart.backend.addNews("New video", "2026/12/8", "<p>Watch</p><iframe src=\"//www.youtube.com/embed/clip42\"></iframe>", 2)
        val news = openNews("newsvideo@example.com")
        val list = tab(news, 2)
        val article = open(news, list, titles(list).indexOf("New video"))

        tap(article.binding.btnPlayYoutube)
        idle(5)
        // Tapping play fills the related list, and its first row is the article's video.
        val row = article.binding.relatedList.findViewHolderForAdapterPosition(0) as YoutubeViewHolder
        assertTrue(row.binding.youtubeTitle.isShown)
        assertEquals("Live clip", row.binding.youtubeTitle.text.toString())
        tap(row.binding.btnYoutubePlayer)
        val started = shadowOf(news).nextStartedActivity
        // The player receives the video id as the youtubeVideoId extra.
        assertEquals("clip42", started.getStringExtra("youtubeVideoId"))

        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, started).setup().get().also { idle(2) }
        val page = shadowOf(findWebView(player.window.decorView) as WebView)
        // The player loads HTML data rather than a URL, and that data must name the video id.
        assertTrue(page.lastLoadData.data.contains("videoId: \"clip42\""))
        clickText(player, "Seek +10s")
        // Each seek button loads a javascript: URL, with a positive or negative offset of 10.
        assertEquals("javascript:seekTo(10)", page.lastLoadedUrl)
        clickText(player, "Seek -10s")
        assertEquals("javascript:seekTo(-10)", page.lastLoadedUrl)
        clickText(player, "Close")
        assertTrue(player.isFinishing)
    }
}
