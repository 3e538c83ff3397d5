/*
 * Robolectric tests of the Point tab: the balance and vote event cards, voting with points and the
 * refusal of too many, serial codes typed or read by the camera, QR codes, linking and unlinking
 * the AWA account through a web page, the paged point history, and the rows that open other
 * screens. openPoints is the entry point to every test. It seeds the backend through openMain's
 * callback, records the member's id in userId, switches to the Point tab and returns the activity
 * with the tab's fragment. Later checks use userId to ask the backend for balances, votes and
 * links. Screens started for a result are built by hand from the recorded intent, and their result
 * is delivered back with receiveResult.
 */
package app.points

import android.net.Uri
import android.webkit.WebResourceRequest
import app.point.handlers.PointHistoryFragment
import app.point.handlers.PointHistoryItem
import app.point.list.BottomImageViewHolder
import app.point.list.PastBattleViewHolder
import app.point.list.PointAdapter
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoteCountdownBinding
import app.databinding.VoteResultItemBinding
import app.point.list.EventViewHolder
import app.point.list.VoteRowViewHolder
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.QRCodeActivity_
import com.zensavio.dope_f.ui.activities.SerialCodeActivity_
import app.ui2.btnDone
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.fragments.point.btnConnectAwa
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.confirm
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.findWebView
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tap
import start.AppStart.Companion.composeTexts
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import org.robolectric.RuntimeEnvironment
import stubs.CameraStandIn

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    /**
     * Set in openPoints' callback; JUnit makes a new instance for each test, so it always holds
     * the member of the current test.
     */
    private var userId = 0L

    /** A member holding [points] opens the Point tab. */
    private fun openPoints(email: String, points: Int = 0, before: (Long) -> Unit = {}): Pair<MainActivity_, PointFragment> {
        // On a device each activity is shown on a display (the vote list's slides measure it); Robolectric
        // gives its activities such a context when asked.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Points are only given when the amount is positive, so a zero balance adds no history
        // entry; the test's own callback runs after that.
        val main = openMain(email) { userId = it; if (points > 0) AppStart.backend.givePoints(it, points, "welcome"); before(it) }
        // Taps the bottom navigation's Point item, the way a user opens the tab.
        tap(main.findViewById<View>(R.id.navigation_point)!!)
        idle(30)
        // shown() picks the fragment by the return type, here PointFragment.
        return main to main.shown()
    }

    /** The device has a camera and a camera app, and the app may use the camera. */
    private fun cameraAllowed() {
        CameraStandIn.install()
        CameraStandIn.installOldApi()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Camera" } })
    }

    /** The row at [position] of [list], scrolled into view on the screen. */
    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // RecyclerView only has holders for rows that have been laid out, so the row is scrolled
        // into view and laid out first, or the lookup below would return null.
        list.scrollToPosition(position)
        idle(1)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theTabShowsTheBalanceTheVoteEventsAndTheBanner() {
        val voteId = AppStart.backend.addVoteEvent("Best song", 2, "Song A", "Song B")
        // The vote ends two hours from now, so on the card the time left starts just under 02:00
        // and is expected in the 01:5x minute range, e.g. 01:59.
        AppStart.backend.endVoteAt(voteId, System.currentTimeMillis() + 2 * 3_600_000L)
        AppStart.backend.addBanner("dope_point", "Point campaign", "", "", "", null)
        // A balance of 1200 is shown with a thousands separator.
        val (_, points) = openPoints("balance@example.com", 1200)
        assertEquals("1,200", points.binding.pointsText.text.toString())
        val events = points.binding.eventHistoryRecyclerView
        val adapter = events.adapter as PointAdapter
        // Rows are found by the vote event's id, since the banner and other rows also sit in the
        // list.
        val row = adapter.items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        var card = holderAt(events, row) as EventViewHolder
        assertTrue(card.binding.cardView.isShown)
        // On its last day the card counts down the hours and minutes left (a rebind restarts it).
        idleUntil { card = holderAt(events, row) as EventViewHolder; card.binding.subtitleText.text.isNotEmpty() }
        val left = card.binding.subtitleText.text.toString()
        assertTrue(left, left.matches(Regex("01:5\\d")))
        // An open vote's card is not masked.
        assertEquals(View.GONE, (card.binding as VoteCountdownBinding).statusMaskView.visibility)
        // Item 0 is the banner row, which carries the banner's image URL.
        assertTrue((adapter.items[0] as PointVoteResponseItemData).bannerUrl!!.contains("img/banner/"))
    }

    /** Taps the choice at [position] of the vote list shown; the sheet opens with the vote's section only. */
    private fun chooseChoice(points: PointFragment, position: Int): VoteRowViewHolder {
        val choice = holderAt(points.binding.voteRecyclerView, position) as VoteRowViewHolder
        tap(choice.binding.card)
        idle(10)
        assertTrue(points.binding.searchField.isShown)
        assertFalse(points.binding.inputField.isShown)
        assertFalse(points.binding.pager.isShown)
        assertFalse(points.binding.btnConnectAwa.isShown)
        return choice
    }

    @Test
    fun aVoteSpendsPointsOnTheChosenChoiceAndTooManyPointsAreRefused() {
        val voteId = AppStart.backend.addVoteEvent("Best song", 2, "Song A", "Song B")
        val (_, points) = openPoints("voter@example.com", 100)
        val events = points.binding.eventHistoryRecyclerView
        val row = (events.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        // Tapping an event card swaps the event list for that vote's choices.
        tap((holderAt(events, row) as EventViewHolder).binding.cardView)
        idle(10)
        // The events slide out and the vote's choices in.
        assertFalse(events.isShown)
        assertTrue(points.binding.voteRecyclerView.isShown)
        // Position 2 of the choice list is the second choice, which the backend keys as
        // "$voteId-2".
        val choice = chooseChoice(points, 2)
        assertEquals("Song B", choice.binding.mItem.title)

        tap(points.binding.searchField)
        // 150 points is more than the balance of 100, so the vote is refused and the balance stays
        // at 100.
        points.binding.searchField.setText("150")
        tap(points.binding.btnVote)
        idle(10)
        assertEquals(points.getString(R.string.msg_error_vote), dialogMessage())
        confirm()
        assertEquals(100, AppStart.backend.pointsOf(userId))

        // 30 points fits, leaving 100 - 30 = 70, all given to choice 2.
        points.binding.searchField.setText("30")
        tap(points.binding.btnVote)
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_used_with_vote), dialogMessage())
        assertEquals(70, AppStart.backend.pointsOf(userId))
        assertEquals(30, AppStart.backend.votedPoints(userId, "$voteId-2"))
        // The tab's balance is updated from the vote's answer without reopening the tab.
        assertEquals("70", points.binding.pointsText.text.toString())
        // The message closes itself after a second.
        idle(10)
        // The choice shows the points given to it.
        val voted = holderAt(points.binding.voteRecyclerView, 2) as VoteRowViewHolder
        // Only a choice that has received points shows its point label.
        assertTrue(voted.binding.pointText.isShown)
        assertEquals("30 pt", voted.binding.pointText.text.toString())

        // The header's back button slides the events back in.
        tap(points.binding.header.backButton)
        idle(10)
        assertTrue(events.isShown)
        assertFalse(points.binding.voteRecyclerView.isShown)
    }

    @Test
    fun aVoteInItsResultsShowsThePointsGivenToEachChoice() {
        val voteId = AppStart.backend.addVoteEvent("Last battle", 4, "Team A", "Team B")
        // The member votes 30 of their 50 points before the tab opens, so the results already
        // include that vote.
        val (_, points) = openPoints("results@example.com", 50) { AppStart.backend.vote(it, "$voteId-2", 30) }
        val events = points.binding.eventHistoryRecyclerView
        val row = (events.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        tap((holderAt(events, row) as EventViewHolder).binding.cardView)
        idle(10)
        val result = holderAt(points.binding.voteRecyclerView, 2) as VoteRowViewHolder
        // Applies pending data bindings now, so the label holds its bound text when it is read.
        result.binding.executePendingBindings()
        assertEquals("30 pt", result.binding.pointText.text.toString())
        // The binding is cast to the results row layout, whose divider is shown.
        assertEquals(View.VISIBLE, (result.binding as VoteResultItemBinding).dividerView.visibility)
    }

    @Test
    fun aTypedSerialCodeOfEightLettersOrDigitsAddsItsPointsOnce() {
        // The code is worth 50 points, and the member starts with 10, so registering it shows 50
        // added and a total of 60.
        AppStart.backend.addSerialCode("AB12CD34", 50)
        val (_, points) = openPoints("serial@example.com", 10)
        tap(points.binding.btnSerialCode)
        idle(5)
        // Eight characters, but the hyphen is neither a letter nor a digit, so submit stays
        // disabled.
        points.binding.inputField.setText("AB12-D34")
        idle(2)
        assertFalse(points.binding.submitButton.isEnabled)
        points.binding.inputField.setText("AB12CD34")
        idle(2)
        assertTrue(points.binding.submitButton.isEnabled)
        tap(points.binding.btnRegisterSerialCode)
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "50", "60"), dialogMessage())
        assertEquals(60, AppStart.backend.pointsOf(userId))
        confirm()
        idle(5)

        // Used once: the same code again is refused.
        tap(points.binding.btnSerialCode)
        idle(5)
        // The same code typed again is refused by the server, and the balance stays at 60.
        points.binding.inputField.setText("AB12CD34")
        idle(2)
        tap(points.binding.btnRegisterSerialCode)
        idle(10)
        assertEquals(points.getString(R.string.msg_error_cant_register_serial_code), dialogMessage())
        assertEquals(60, AppStart.backend.pointsOf(userId))
    }

    @Test
    fun aScannedQrCodeAddsItsPoints() {
        // The member starts with 0 points, so the 25 points added are also the new balance.
        AppStart.backend.addQrCode("LIVE-2026", 25)
        cameraAllowed()
        val (main, points) = openPoints("qr@example.com")
        tap(points.binding.btnQrcode)
        idle(2)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(QRCodeActivity_::class.java.name, request.intent.component!!.className)
        val scanner = Robolectric.buildActivity(QRCodeActivity_::class.java, request.intent).setup().get()
        idle(2)
        // With the camera allowed, no notice asks for it, and the preview starts.
        assertFalse(scanner.binding.scannerHolder.root.isShown)
        val preview = scanner.binding.barcodeView.barcodeView
        // Surfaces are created on each pass until the preview reports itself active.
        idleUntil { CameraStandIn.createSurfaces(preview); preview.isPreviewActive }
        assertTrue(preview.isPreviewActive)
        assertTrue(preview.isShown)
        // The camera sees a QR code.
        idleUntil { scanner.isFinishing.also { if (!it) CameraStandIn.showQrCode(preview, "LIVE-2026") } }
        assertTrue(scanner.isFinishing)
        // The scanner's result is delivered back to the main activity by hand, since Robolectric
        // does not pass it on.
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "25", "25"), dialogMessage())
        assertEquals(25, AppStart.backend.pointsOf(userId))
        // Its OK shows the new balance.
        confirm()
        idle(10)
        assertEquals("25", points.binding.pointsText.text.toString())
    }

    @Test
    fun theAwaAccountIsLinkedThroughItsSignInPageAndUnlinked() {
        val (main, points) = openPoints("awa@example.com")
        // The SNS button opens the section that holds the AWA button.
        tap(points.binding.btnSns)
        idle(5)
        tap(points.binding.btnConnectAwa)
        idle(2)
        // The sign-in page opens in a dialog holding a WebView, which is found in the dialog's
        // view tree.
        val dialog = ShadowDialog.getLatestDialog()
        val page = findWebView(dialog.window!!.decorView)!!
        // The AWA sign-in page answers with a redirect, which the page's client catches.
        val signIn = URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the sign-in page's answer can be
        // read.
        signIn.instanceFollowRedirects = false
        val redirect = Uri.parse(signIn.getHeaderField("Location"))
        // Hands the redirect to the page's WebViewClient as if the WebView were loading it; the
        // client's handling of that URL completes the link.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle(10)
        // Once the link succeeds, the sign-in dialog is closed.
        assertFalse(dialog.isShowing)
        assertEquals(main.getString(R.string.label_setting_success_connect_awa), dialogMessage())
        assertTrue(AppStart.backend.isAwaLinked(userId))
        confirm()

        Thread.sleep(3000) // the button takes one tap in three seconds
        // Now linked, the same button unlinks the account.
        tap(points.binding.btnConnectAwa)
        idle(10)
        assertEquals(main.getString(R.string.label_setting_success_disconnect_awa), dialogMessage())
        assertFalse(AppStart.backend.isAwaLinked(userId))
    }

    @Test
    fun theHistoryListsEarnedAndSpentPoints() {
        val voteId = AppStart.backend.addVoteEvent("History vote", 2, "Only choice")
        // The member earns 40 at the start, spends 15 on a vote and earns 54 bonuses of 1 point,
        // so the earned history has 1 + 54 = 55 entries.
        val (_, points) = openPoints("history@example.com", 40) {
            AppStart.backend.vote(it, "$voteId-1", 15)
            repeat(54) { n -> AppStart.backend.givePoints(it, 1, "bonus $n") }
        }
        tap(points.binding.btnHistory)
        idle(10)
        // Each history tab is a child PointHistoryFragment, found by its history type.
        fun tab(type: Constants.PointHistoryType) = points.childFragmentManager.fragments.filterIsInstance<PointHistoryFragment>()
            .single { it.historyType == type.type }
        fun page(type: Constants.PointHistoryType) = tab(type).adapter!!.items.map { (it as PointHistoryItem).title to it.point }
        // 50 a page, newest first; the next page at the bottom of the list.
        assertEquals(50, page(Constants.PointHistoryType.GET).size)
        val earned = tab(Constants.PointHistoryType.GET)
        earned.binding.recyclerView.scrollToPosition(49)
        idle(2)
        // Calls the list's scroll listener by hand with the idle state at the bottom, which asks
        // for the next page.
        earned.scrollListener.onScrollStateChanged(earned.binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        idle(10)
        // The oldest entry, the 40 welcome points, comes last after the second page, and 50 + 5 =
        // 55 entries are shown.
        assertEquals("welcome" to 40, page(Constants.PointHistoryType.GET).last())
        assertEquals(55, page(Constants.PointHistoryType.GET).size)
        points.binding.tabLayout.getTabAt(1)!!.select()
        idle(10)
        // The spent tab lists the vote under the event title followed by the choice title.
        assertEquals(listOf("History vote Only choice" to 15), page(Constants.PointHistoryType.VOTE))
    }

    @Test
    fun thePastBattlesAndThePremiumRowsOpenTheirScreens() {
        val (main, points) = openPoints("archive@example.com")
        val list = points.binding.eventHistoryRecyclerView
        val rows = (list.adapter as PointAdapter).items.map { it as PointVoteResponseItemData }
        // The row flagged as a button item holds the button that opens the past battles.
        val archive = (holderAt(list, rows.indexOfFirst { it.isButtonItem }) as PastBattleViewHolder).binding.btnOpenBattles
        idle(2)
        tap(archive)
        idle(2)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, intent.component!!.className)
        // The page opens under its title and loads the past battles.
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, intent).setup().get()
        idle(5)
        // The browser screen shows its title through Compose, so the Compose texts are searched.
        assertTrue(composeTexts(browser).contains("Battle Archive"))
        val page = findWebView(browser.window.decorView)!!
        assertTrue(page.isShown)
        assertEquals(main.getString(R.string.url_battle_archive), shadowOf(page).lastLoadedUrl)

        // Not a member: the bottom row offers the membership.
        tap((holderAt(list, rows.indexOfFirst { it.isBottomItem }) as BottomImageViewHolder).binding.premiumRegistrationTransitionView)
        idle(2)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMembersPremiumRowOpensNothing() {
        // Subscription status 1 makes the member a subscriber, so the bottom row starts no screen.
        val (main, points) = openPoints("member-points@example.com") { AppStart.backend.setSubscriptionStatus(it, 1) }
        val list = points.binding.eventHistoryRecyclerView
        val bottom = (list.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).isBottomItem }
        tap((holderAt(list, bottom) as BottomImageViewHolder).binding.premiumRegistrationTransitionView)
        idle(2)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aSerialCodeReadByTheCameraFillsTheFormAndIsRegistered() {
        AppStart.backend.addSerialCode("CAM12345", 30)
        cameraAllowed()
        val (main, points) = openPoints("camera@example.com")
        tap(points.binding.btnSerialCode)
        idle(5)
        tap(points.binding.useCamera)
        idle(2)
        val request = shadowOf(main).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(SerialCodeActivity_::class.java, request.intent).setup().get()
        // The preview starts on the device's camera, with text recognition on its frames.
        idleUntil { CameraStandIn.bound().any { it is Preview } }
        assertTrue(CameraStandIn.bound().any { it is Preview })
        assertTrue(CameraStandIn.bound().any { it is ImageAnalysis })
        // What text recognition reads from the camera's frames.
        camera.binding.viewModel!!.validator.value = "CAM12345"
        idle(2)
        tap(camera.binding.btnDone)
        idle(5)
        assertTrue(camera.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle(5)
        // The returned code fills the serial code field, and the register button then sends it.
        assertEquals("CAM12345", points.binding.inputField.text.toString())
        tap(points.binding.btnRegisterSerialCode)
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "30", "30"), dialogMessage())
    }
}
