package app.profile

import app.databinding.MainActivityBaseBinding
import app.feed.GalleryViewHolder
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.activities.ReportActivity_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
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
import start.AppStart.Companion.choose
import start.AppStart.Companion.confirm
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.visibleTexts

/** Profiles: mine from the Profile tab, another user's from a timeline post's icon. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val backend get() = AppStart.backend

    @Test
    fun theProfileTabShowsMeAndMyPosts() {
        val main = openMain("me-a@example.com") {
            backend.addPost(it, "My post A1", false)
            backend.addPost(member("other-a@example.com", "othera"), "Their post A2", false)
        }
        (main.binding as MainActivityBaseBinding).bottomNavigation.selectedItemId = R.id.navigation_profile
        idle()
        val texts = visibleTexts(main)
        assertTrue("My post A1" in texts)
        assertFalse("Their post A2" in texts)

        // The post button opens the post screen in the tab.
        shownFragments(main).filterIsInstance<ProfileFragment_>().single().binding.fab!!.performClick()
        idle()
        assertTrue(shownFragments(main).any { it is PostFragment_ })
    }

    @Test
    fun aPostersIconOpensTheirProfileWhoseMenuFollowsReportsAndBlocksThem() {
        var me = 0L
        val poster = member("poster-b@example.com", "posterb")
        val main = openMain("me-b@example.com") {
            me = it
            backend.addPost(it, "My post B1", false)
            backend.addPost(poster, "Their post B2", false)
        }
        (homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.userImageView.performClick()
        idle(2)
        val profile = Robolectric.buildActivity(OtherProfileActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val texts = visibleTexts(profile)
        assertTrue(texts.containsAll(listOf("posterb", "Their post B2")))
        assertFalse("My post B1" in texts)

        val menu = { idle(11); shownFragments(profile).filterIsInstance<ProfileFragment_>().single().view!!.findViewById<android.view.View>(R.id.menu_icon)!!.performClick(); idle(2) }
        menu()
        choose(0)
        assertTrue(backend.isFollowing(me, poster))
        // The same menu reports them (the report screen) and blocks them, once confirmed.
        menu()
        choose(1)
        assertEquals(ReportActivity_::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        menu()
        choose(2)
        confirm()
        idle()
        assertTrue(backend.isBlocking(me, poster))
    }

    @Test
    fun myProfilesPostsPageOnAtTheBottom() {
        val main = openMain("me-c@example.com") { me -> (1..25).forEach { backend.addPost(me, "Post C$it", false) } }
        (main.binding as MainActivityBaseBinding).bottomNavigation.selectedItemId = R.id.navigation_profile
        idle()
        val profile = shownFragments(main).filterIsInstance<ProfileFragment_>().single()
        val rows = { (profile.binding.timeLineList!!.adapter as app.feed.TimelineAdapter).items.map { (it as com.zensavio.dope_f.model.entity.SnsItem).message } }
        assertEquals((25 downTo 6).map { "Post C$it" }, rows())

        profile.binding.scrollView!!.run { scrollTo(0, getChildAt(0).height) }
        idle()
        assertEquals((25 downTo 1).map { "Post C$it" }, rows().filterNotNull())
    }
}
