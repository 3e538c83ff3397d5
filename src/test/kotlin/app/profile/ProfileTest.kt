/*
 * Robolectric tests of the profile screens: my own Profile tab and its posts, the editor for
 * nickname, title, X account and member card, preset icons and frames, an icon cropped from a
 * device picture, and another member's profile with its follow, report and block menu. The helpers
 * chain into one another: profileTab opens the tab, openEditor opens the edit screen from it, and
 * pickIconAndFrame goes through the icon and frame screen and saves. The saves are made by tapping
 * dateText on the picker and bioView on the editor, and the result is read back from the
 * profileItem bound to the Profile tab. Several waits use idle(11) between taps, to get past the
 * one-second debounce.
 */
package app.profile

import android.view.View
import app.databinding.MainActivityBaseBinding
import app.feed.GalleryViewHolder
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.activities.ReportActivity_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.zensavio.dope_f.ui.fragments.memberCardCameraIcon
import com.zensavio.dope_f.ui.fragments.profileIconCameraIcon
import com.zensavio.dope_f.ui.fragments.CropImageFragment_
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.profileChangeButton
import com.zensavio.dope_f.ui.fragments.labelTitle
import app.ui.support.GalleryPictureFragment
import app.ui.support.rvTitleList
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import javax.imageio.ImageIO
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.choose
import start.AppStart.Companion.confirm
import start.AppStart.Companion.devicePictures
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.pick
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import start.AppStart.Companion.visibleTexts

/** Profiles: mine from the Profile tab, another user's from a timeline post's icon. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A getter, so each use reads AppStart.backend at that moment.
     */
    private val backend get() = AppStart.backend

    /** Selects the Profile tab and returns its screen. */
    private fun profileTab(main: MainActivity_): ProfileFragment_ {
        (main.binding as MainActivityBaseBinding).bottomNavigation.selectedItemId = R.id.navigation_profile
        idle()
        return shownFragments(main).filterIsInstance<ProfileFragment_>().single()
    }

    /** Taps the profile's edit button and returns the edit screen it opens. */
    private fun openEditor(main: MainActivity_): ProfileEditFragment_ {
        tap(shownFragments(main).filterIsInstance<ProfileFragment_>().single().binding.profileChangeButton)
        idle()
        return shownFragments(main).filterIsInstance<ProfileEditFragment_>().single()
    }

    /**
     * Opens the icon and frame screen from the editor, taps the icons (one after another) and the
     * frame at the given grid positions (null: none), saves there and then in the editor, and
     * returns the profile the Profile tab shows.
     */
    private fun pickIconAndFrame(main: MainActivity_, icons: List<Int>, frame: Int?): com.zensavio.dope_f.model.entity.ProfileItem {
        profileTab(main)
        tap(openEditor(main).binding.profileIconCameraIcon)
        idle()
        val picker = shownFragments(main).filterIsInstance<IconAndFrameEditFragment_>().single()
        val grids = picker.childFragmentManager.fragments
        // The icon grid's last row, full here, has the spacing below it.
        val grid = grids.filterIsInstance<IconSelectionFragment_>().single().binding.itemList.layoutManager!!
        // The bottom decoration height of the grid's last item must be above zero.
        assertTrue(grid.getBottomDecorationHeight(grid.findViewByPosition(grid.itemCount - 1)!!) > 0)
        for (icon in icons) {
            // Looks up the icon grid again for each tap and taps the item at that grid position.
            tap(grids.filterIsInstance<IconSelectionFragment_>().single().binding.itemList.findViewHolderForAdapterPosition(icon)!!.itemView)
            // A tap within a second of the last one is dropped (DebouncedClickListener, wall-clock time).
            idle(11)
        }
        if (frame != null) {
            // Tab 1 of the picker holds the frame grid.
            picker.binding.tabs.getTabAt(1)!!.select()
            idle()
            tap(grids.filterIsInstance<FrameSelectionFragment_>().single().binding.recyclerView.findViewHolderForAdapterPosition(frame)!!.itemView)
            idle(2)
        }
        // Tapping dateText saves the picker's choice, and the tap on bioView then saves the
        // editor.
        tap(picker.binding.dateText)
        idle()
        tap(shownFragments(main).filterIsInstance<ProfileEditFragment_>().single().binding.bioView)
        idle()
        // The saved profile is read from the item bound to the Profile tab.
        return shownFragments(main).filterIsInstance<ProfileFragment_>().single().binding.profileItem!!
    }

    @Test
    fun aPresetIconIsSavedButAFrameIsRefusedToANonMember() {
        val saved = pickIconAndFrame(openMain("me-f@example.com"), icons = listOf(1), frame = 1)
        // Grid position 1 is saved as icon id "2".
        assertEquals("2", saved.iconId)
        // The frame was tapped too, but a non-member's profile keeps no frame.
        assertNull(saved.frameId)
    }

    @Test
    fun theLastPresetIconPickedIsSaved() {
        val saved = pickIconAndFrame(openMain("me-i@example.com"), icons = listOf(1, 0), frame = null)
        // The second tap, on position 0, replaces the first, so id "1" is saved.
        assertEquals("1", saved.iconId)
    }

    @Test
    fun aMembersFrameIsSaved() {
        val saved = pickIconAndFrame(openMain("me-g@example.com") { backend.setSubscriptionStatus(it, 1) }, icons = emptyList(), frame = 1)
        // For a subscriber, the frame at position 1 is saved as frame id "2".
        assertEquals("2", saved.frameId)
    }

    @Test
    fun aPictureOfMyOwnCroppedBecomesMyIcon() {
        // One landscape picture of 1500 by 1000, so the crop must make it square.
        devicePictures(1500 to 1000)
        var me = 0L
        val main = openMain("me-h@example.com") { me = it }
        profileTab(main)
        tap(openEditor(main).binding.profileIconCameraIcon)
        idle()
        tap(shownFragments(main).filterIsInstance<IconAndFrameEditFragment_>().single().binding.librarySelection)
        idle(5)
        pick(shownFragments(main).filterIsInstance<GalleryPictureFragment>().single(), 1)
        tap(shownFragments(main).filterIsInstance<CropImageFragment_>().single().binding.cropLabelView)
        idle()
        val editor = shownFragments(main).filterIsInstance<ProfileEditFragment_>().single()
        // The cropped file is written asynchronously, and the editor can only save once imagePath
        // is set.
        idleUntil { editor.imagePath != null }
        tap(editor.binding.bioView)
        idle()

        // The server keeps the cropped square as my icon.
        val url = shownFragments(main).filterIsInstance<ProfileFragment_>().single().binding.profileItem!!.iconUrl!!
        assertTrue(url.endsWith("img/icon/$me.jpg"))
        val icon = ImageIO.read(URL(url))
        // The icon is square and narrower than the picture's shorter side of 1000, so it was
        // cropped and scaled, not sent whole.
        assertTrue(icon.width == icon.height && icon.width < 1000)
    }

    @Test
    fun theProfileTabShowsMeAndMyPosts() {
        val main = openMain("me-a@example.com") {
            backend.addPost(it, "My post A1", false)
            // The callback runs once my account exists; the other member's post is there to show
            // the tab lists only my own.
            backend.addPost(member("other-a@example.com", "othera"), "Their post A2", false)
        }
        val profile = profileTab(main)
        val texts = visibleTexts(main)
        assertTrue("My post A1" in texts)
        assertFalse("Their post A2" in texts)

        // The post button opens the post screen in the tab.
        tap(profile.binding.fab!!)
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
        tap((homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.userImageView)
        idle(2)
        val profile = Robolectric.buildActivity(OtherProfileActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val texts = visibleTexts(profile)
        assertTrue(texts.containsAll(listOf("posterb", "Their post B2")))
        assertFalse("My post B1" in texts)

        // Each menu opening waits idle(11) first, so a tap soon after the last one is not dropped,
        // then taps the menu icon on the other member's profile.
        val menu = { idle(11); tap(shownFragments(profile).filterIsInstance<ProfileFragment_>().single().view!!.findViewById<android.view.View>(R.id.menu_icon)!!); idle(2) }
        menu()
        // Menu item 0 follows the poster.
        choose(0)
        assertTrue(backend.isFollowing(me, poster))
        // The same menu reports them (the report screen) and blocks them, once confirmed.
        menu()
        // Menu item 1 starts the report screen.
        choose(1)
        assertEquals(ReportActivity_::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        menu()
        // Menu item 2 blocks the poster only after the confirm below.
        choose(2)
        confirm()
        idle()
        assertTrue(backend.isBlocking(me, poster))
    }

    @Test
    fun myProfilesPostsPageOnAtTheBottom() {
        // 25 posts are added in order, so the newest, Post C25, comes first.
        val main = openMain("me-c@example.com") { me -> (1..25).forEach { backend.addPost(me, "Post C$it", false) } }
        val profile = profileTab(main)
        val rows = { (profile.binding.timeLineList!!.adapter as app.feed.TimelineAdapter).items.map { (it as com.zensavio.dope_f.model.entity.SnsItem).message } }
        // The first page shows 20 posts, from Post C25 down to Post C6.
        assertEquals((25 downTo 6).map { "Post C$it" }, rows())

        // Scrolling to the bottom of the scroll view's content loads the next page.
        profile.binding.scrollView!!.run { scrollTo(0, getChildAt(0).height) }
        idle()
        // Items with a null message are dropped before the compare, and then all 25 posts are
        // listed in order.
        assertEquals((25 downTo 1).map { "Post C$it" }, rows().filterNotNull())
    }

    @Test
    fun theEditButtonSavesMyNewNicknameButNotAnEmptyOne() {
        val main = openMain("me-d@example.com")
        profileTab(main)
        val editor = openEditor(main)
        val edit = editor.binding
        // No title yet: none is named.
        assertFalse("null" in visibleTexts(main))
        // An empty nickname can't be saved: the greyed save lies over the button.
        edit.phoneInput.setText("")
        idle(2)
        assertEquals(View.VISIBLE, edit.locationView.visibility)

        // The checks below show that phoneInput takes the nickname, emailInput the X account and
        // nicknameInput the text about me.
        edit.phoneInput.setText("renamed-d")
        edit.emailInput.setText("renamed_x")
        edit.nicknameInput.setText("About me D")
        // A title from the server's list, in the title sheet.
        tap(edit.labelTitle)
        idle(2)
        // The title is found by its text in the sheet's choices and scrolled into view before it
        // is tapped.
        val regular = editor.choiceItems.indexOfFirst { it.text == "Regular" }
        edit.rvTitleList.scrollToPosition(regular)
        idle(2)
        tap(edit.rvTitleList.findViewHolderForAdapterPosition(regular)!!.itemView)
        idle(2)
        assertEquals("Regular", edit.statusView.text.toString())
        // With a nickname filled in, the greyed save is hidden and the button can be tapped.
        assertEquals(View.GONE, edit.locationView.visibility)
        // The tap on bioView saves the editor, and the Profile tab then shows the new nickname and
        // text.
        tap(edit.bioView)
        idle()
        assertTrue(visibleTexts(main).containsAll(listOf("renamed-d", "About me D")))
        // The title and the X account come back from the server into the next edit.
        idle(11)
        val again = openEditor(main).binding
        // The new editor is filled from the server, so the title and X account come back as saved.
        assertEquals(listOf("Regular", "renamed_x"), listOf(again.statusView.text.toString(), again.emailInput.text.toString()))
    }

    @Test
    fun aMemberCardPickedInTheEditorIsSaved() {
        val main = openMain("me-e@example.com")
        profileTab(main)
        tap(openEditor(main).binding.memberCardCameraIcon)
        idle()
        val cards = shownFragments(main).filterIsInstance<MemberCardEditFragment_>().single()
        // The card at grid position 1 is saved as bgId "2".
        tap(cards.binding.gridView.findViewHolderForAdapterPosition(1)!!.itemView)
        idle(2)
        // Tapping subtitleView saves the card choice, and bioView then saves the editor.
        tap(cards.binding.subtitleView)
        idle()
        tap(shownFragments(main).filterIsInstance<ProfileEditFragment_>().single().binding.bioView)
        idle()
        assertEquals("2", shownFragments(main).filterIsInstance<ProfileFragment_>().single().binding.profileItem!!.bgId)
    }
}
