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
import app.dispatch.MultiTypeDispatcher
import app.point.list.EventViewHolder
import app.point.list.VoteRowViewHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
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
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private var userId = 0L

    /** A member holding [points] opens the Point tab. */
    private fun openPoints(email: String, points: Int = 0, before: (Long) -> Unit = {}): Pair<MainActivity_, PointFragment> {
        val main = openMain(email) { userId = it; if (points > 0) AppStart.backend.givePoints(it, points, "welcome"); before(it) }
        main.findViewById<View>(R.id.navigation_point)!!.performClick()
        idle(30)
        return main to main.shown()
    }

    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theTabShowsTheBalanceTheVoteEventsAndTheBanner() {
        val voteId = AppStart.backend.addVoteEvent("Best song", 2, "Song A", "Song B")
        AppStart.backend.endVoteAt(voteId, System.currentTimeMillis() + 2 * 3_600_000L)
        AppStart.backend.addBanner("dope_point", "Point campaign", "", "", "", null)
        val (_, points) = openPoints("balance@example.com", 1200)
        assertEquals("1,200", points.binding.pointsText.text.toString())
        val events = points.binding.eventHistoryRecyclerView
        val adapter = events.adapter as PointAdapter
        val row = adapter.items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        var card = holderAt(events, row) as EventViewHolder
        assertTrue(card.binding.cardView.isShown)
        // On its last day the card counts down the hours and minutes left (a rebind restarts it).
        idleUntil { card = holderAt(events, row) as EventViewHolder; card.binding.subtitleText.text.isNotEmpty() }
        val left = card.binding.subtitleText.text.toString()
        assertTrue(left, left.matches(Regex("01:5\\d")))
        // An open vote's card is not masked.
        assertEquals(View.GONE, (card.binding as VoteCountdownBinding).statusMaskView.visibility)
        assertTrue((adapter.items[0] as PointVoteResponseItemData).bannerUrl!!.contains("img/banner/"))
    }

    @Test
    fun aVoteSpendsPointsOnTheChosenChoiceAndTooManyPointsAreRefused() {
        val voteId = AppStart.backend.addVoteEvent("Best song", 2, "Song A", "Song B")
        val (_, points) = openPoints("voter@example.com", 100)
        val events = points.binding.eventHistoryRecyclerView
        val row = (events.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        (holderAt(events, row) as EventViewHolder).binding.cardView.performClick()
        idle(10)
        val choice = holderAt(points.binding.voteRecyclerView, 2) as VoteRowViewHolder
        assertEquals("Song B", choice.binding.mItem.title)
        choice.binding.card.performClick()
        idle(10)

        points.binding.searchField.setText("150")
        points.binding.btnVote.performClick()
        idle(10)
        assertEquals(points.getString(R.string.msg_error_vote), dialogMessage())
        confirm()
        assertEquals(100, AppStart.backend.pointsOf(userId))

        points.binding.searchField.setText("30")
        points.binding.btnVote.performClick()
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_used_with_vote), dialogMessage())
        assertEquals(70, AppStart.backend.pointsOf(userId))
        assertEquals(30, AppStart.backend.votedPoints(userId, "$voteId-2"))
        assertEquals("70", points.binding.pointsText.text.toString())
    }

    @Test
    fun aVoteInItsResultsShowsThePointsGivenToEachChoice() {
        val voteId = AppStart.backend.addVoteEvent("Last battle", 4, "Team A", "Team B")
        val (_, points) = openPoints("results@example.com", 50) { AppStart.backend.vote(it, "$voteId-2", 30) }
        val events = points.binding.eventHistoryRecyclerView
        val row = (events.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).id == voteId }
        (holderAt(events, row) as EventViewHolder).binding.cardView.performClick()
        idle(10)
        val result = holderAt(points.binding.voteRecyclerView, 2) as VoteRowViewHolder
        result.binding.executePendingBindings()
        assertEquals("30 pt", result.binding.pointText.text.toString())
        assertEquals(View.VISIBLE, (result.binding as VoteResultItemBinding).dividerView.visibility)
    }

    @Test
    fun aTypedSerialCodeOfEightLettersOrDigitsAddsItsPointsOnce() {
        AppStart.backend.addSerialCode("AB12CD34", 50)
        val (_, points) = openPoints("serial@example.com", 10)
        points.binding.btnSerialCode.performClick()
        idle(5)
        points.binding.inputField.setText("AB12-D34")
        idle(2)
        assertFalse(points.binding.submitButton.isEnabled)
        points.binding.inputField.setText("AB12CD34")
        idle(2)
        assertTrue(points.binding.submitButton.isEnabled)
        points.binding.btnRegisterSerialCode.performClick()
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "50", "60"), dialogMessage())
        assertEquals(60, AppStart.backend.pointsOf(userId))

        points.binding.inputField.setText("AB12CD34")
        points.binding.btnRegisterSerialCode.performClick()
        idle(10)
        assertEquals(points.getString(R.string.msg_error_cant_register_serial_code), dialogMessage())
        assertEquals(60, AppStart.backend.pointsOf(userId))
    }

    @Test
    fun aScannedQrCodeAddsItsPoints() {
        AppStart.backend.addQrCode("LIVE-2026", 25)
        val (main, points) = openPoints("qr@example.com")
        points.binding.btnQrcode.performClick()
        idle(2)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(QRCodeActivity_::class.java.name, request.intent.component!!.className)
        val scanner = Robolectric.buildActivity(QRCodeActivity_::class.java, request.intent).setup().get()
        // What the device's camera decodes.
        MultiTypeDispatcher(scanner, 17).barcodeResult(BarcodeResult(Result("LIVE-2026", null, null, BarcodeFormat.QR_CODE), null))
        assertTrue(scanner.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "25", "25"), dialogMessage())
        assertEquals(25, AppStart.backend.pointsOf(userId))
    }

    @Test
    fun theAwaAccountIsLinkedThroughItsSignInPageAndUnlinked() {
        val (main, points) = openPoints("awa@example.com")
        points.binding.btnConnectAwa.performClick()
        idle(2)
        val dialog = ShadowDialog.getLatestDialog()
        val page = findWebView(dialog.window!!.decorView)!!
        // The AWA sign-in page answers with a redirect, which the page's client catches.
        val signIn = URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection
        signIn.instanceFollowRedirects = false
        val redirect = Uri.parse(signIn.getHeaderField("Location"))
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle(10)
        assertFalse(dialog.isShowing)
        assertEquals(main.getString(R.string.label_setting_success_connect_awa), dialogMessage())
        assertTrue(AppStart.backend.isAwaLinked(userId))
        confirm()

        Thread.sleep(3000) // the button takes one tap in three seconds
        points.binding.btnConnectAwa.performClick()
        idle(10)
        assertEquals(main.getString(R.string.label_setting_success_disconnect_awa), dialogMessage())
        assertFalse(AppStart.backend.isAwaLinked(userId))
    }

    @Test
    fun theHistoryListsEarnedAndSpentPoints() {
        val voteId = AppStart.backend.addVoteEvent("History vote", 2, "Only choice")
        val (_, points) = openPoints("history@example.com", 40) {
            AppStart.backend.vote(it, "$voteId-1", 15)
            repeat(54) { n -> AppStart.backend.givePoints(it, 1, "bonus $n") }
        }
        points.binding.btnHistory.performClick()
        idle(10)
        fun tab(type: Constants.PointHistoryType) = points.childFragmentManager.fragments.filterIsInstance<PointHistoryFragment>()
            .single { it.historyType == type.type }
        fun page(type: Constants.PointHistoryType) = tab(type).adapter!!.items.map { (it as PointHistoryItem).title to it.point }
        // 50 a page, newest first; the next page at the bottom of the list.
        assertEquals(50, page(Constants.PointHistoryType.GET).size)
        val earned = tab(Constants.PointHistoryType.GET)
        earned.binding.recyclerView.scrollToPosition(49)
        idle(2)
        earned.scrollListener.onScrollStateChanged(earned.binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        idle(10)
        assertEquals("welcome" to 40, page(Constants.PointHistoryType.GET).last())
        assertEquals(55, page(Constants.PointHistoryType.GET).size)
        points.binding.tabLayout.getTabAt(1)!!.select()
        idle(10)
        assertEquals(listOf("History vote Only choice" to 15), page(Constants.PointHistoryType.VOTE))
    }

    @Test
    fun thePastBattlesAndThePremiumRowsOpenTheirScreens() {
        val (main, points) = openPoints("archive@example.com")
        val list = points.binding.eventHistoryRecyclerView
        val rows = (list.adapter as PointAdapter).items.map { it as PointVoteResponseItemData }
        val archive = (holderAt(list, rows.indexOfFirst { it.isButtonItem }) as PastBattleViewHolder).binding.btnOpenBattles
        idle(2)
        archive.performClick()
        idle(2)
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("BATTLE_ARCHIVE", browser.getStringExtra("showType"))

        // Not a member: the bottom row offers the membership.
        (holderAt(list, rows.indexOfFirst { it.isBottomItem }) as BottomImageViewHolder).binding.premiumRegistrationTransitionView.performClick()
        idle(2)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMembersPremiumRowOpensNothing() {
        val (main, points) = openPoints("member-points@example.com") { AppStart.backend.setSubscriptionStatus(it, 1) }
        val list = points.binding.eventHistoryRecyclerView
        val bottom = (list.adapter as PointAdapter).items.indexOfFirst { (it as PointVoteResponseItemData).isBottomItem }
        (holderAt(list, bottom) as BottomImageViewHolder).binding.premiumRegistrationTransitionView.performClick()
        idle(2)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aSerialCodeReadByTheCameraFillsTheFormAndIsRegistered() {
        AppStart.backend.addSerialCode("CAM12345", 30)
        val (main, points) = openPoints("camera@example.com")
        points.binding.btnSerialCode.performClick()
        idle(5)
        points.binding.useCamera.performClick()
        idle(2)
        val request = shadowOf(main).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(SerialCodeActivity_::class.java, request.intent).setup().get()
        // What text recognition reads from the camera's frames.
        camera.binding.viewModel!!.validator.value = "CAM12345"
        idle(2)
        camera.binding.btnDone.performClick()
        idle(5)
        assertTrue(camera.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle(5)
        assertEquals("CAM12345", points.binding.inputField.text.toString())
        points.binding.btnRegisterSerialCode.performClick()
        idle(10)
        assertEquals(points.getString(R.string.label_point_text_point_added, "30", "30"), dialogMessage())
    }
}
