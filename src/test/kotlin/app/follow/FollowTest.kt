package app.follow

import app.feed.GalleryViewHolder
import app.feed.likeIconView
import com.zensavio.dope_f.ui.activities.MainActivity_
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.openMain
import start.AppStart.Companion.choose
import start.AppStart.Companion.homePage

/** Following and unfollowing a poster from a timeline post's menu. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private val backend get() = AppStart.backend

    /** Opens the first timeline row's menu and picks its first entry (follow or unfollow). */
    private fun firstMenuEntry(main: MainActivity_) {
        (homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.likeIconView.performClick()
        idle(2)
        choose(0)
    }

    @Test
    fun thePostMenuFollowsAndUnfollowsItsPoster() {
        var me = 0L
        val poster = backend.addAccount("poster-a@example.com", "password3", "postera", true).also { backend.addProfile(it, "postera", "1") }
        val main = openMain("follower@example.com") { me = it; backend.addPost(poster, "Follow me A1", false) }

        firstMenuEntry(main)
        assertTrue(backend.isFollowing(me, poster))

        backend.addPost(poster, "Newer post A2", false)
        val again = openMainAgain(main)
        firstMenuEntry(again)
        assertFalse(backend.isFollowing(me, poster))
    }

    /** A fresh main screen (its rows carry the follow state the server now has). */
    private fun openMainAgain(main: MainActivity_): MainActivity_ =
        org.robolectric.Robolectric.buildActivity(MainActivity_::class.java, main.intent).setup().get().also { idle() }
}
