/*
 * Drives the settings screens opened from the main screen and checks their effects. Covered are
 * logging out, the menu's labels and layout, and account changes: password, email by mailed code,
 * adding an address and password to an account with neither, and deletion. It also covers the
 * timeline first-view choice, the contact mail, the pages shown in WebViews, and the notification
 * guide and switches. Tests enter through openMain, openSettings or openSettingsRow, and their
 * outcomes are read from AppStart.backend (passwords, addresses, sessions, request URLs, mailed
 * codes) and PrefsDataStoreRepository as well as from the views. The helpers account, labels and
 * enterMailedCode hold the steps several tests share.
 */
package app.settings

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.date.getNotificationToggleStateMap
import app.follow.list.NotificationArtistViewHolder
import app.follow.list.NotificationNormalViewHolder
import app.follow.list.NotificationSettingsAdapter
import app.ui.settings.btnOthers
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.settings.AboutAppFragment_
import com.zensavio.dope_f.ui.fragments.settings.ContactFragment_
import com.zensavio.dope_f.ui.fragments.settings.ExternalTransmissionFragment_
import com.zensavio.dope_f.ui.fragments.settings.FAQFragment_
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment_
import com.zensavio.dope_f.ui.fragments.settings.PrivacyPolicyFragment_
import com.zensavio.dope_f.ui.fragments.settings.SettingFragment_
import com.zensavio.dope_f.ui.fragments.settings.SnsSettingFragment_
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteCompleteFragment_
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteFragment_
import com.zensavio.dope_f.ui.fragments.settings.actionButton
import com.zensavio.dope_f.ui.fragments.settings.auth.AccountChangeFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailRegisterFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordChangeFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordRegisterFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.btnSend
import com.zensavio.dope_f.ui.fragments.settings.auth.editTextEmail
import com.zensavio.dope_f.ui.fragments.settings.btnConfirmed
import com.zensavio.dope_f.ui.fragments.settings.btnToTop
import com.zensavio.dope_f.ui.fragments.settings.layoutFanClub
import com.zensavio.dope_f.ui.fragments.settings.layoutPolicy
import com.zensavio.dope_f.ui.fragments.settings.layoutPremiumPolicy
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import start.AppStart.Companion.confirm
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.findWebView
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.launch
import start.AppStart.Companion.openMain
import start.AppStart.Companion.openSettings
import start.AppStart.Companion.openSettingsRow
import start.AppStart.Companion.shown
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import start.AppStart.Companion.visibleTexts
import stubs.AndroidKeyStoreStandIn
import stubs.FirebaseMessagingStandIn

/** The account and app settings, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use reads AppStart.backend at that moment.
     */
    private val backend get() = AppStart.backend

    /** The account screen of a member signed in as [email]; returns the settings screen and the member's id. */
    private fun account(email: String): Pair<FragmentActivity, Long> {
        // Filled in by openMain's block. It is returned as 0 if that block never runs.
        var userId = 0L
        val settings = openSettingsRow(openMain(email) { userId = it }, Constants.SettingType.ACCOUNT)
        idle()
        return settings to userId
    }

    @Test
    fun logOutEndsTheSessionAndOpensTheLoginScreen() {
        var userId = 0L
        val main = openMain("leaving@example.com") { userId = it }
        val settings = openSettings(main)
        // The action button starts the logout. confirm() then accepts the dialog it opens, and the
        // checks follow: the login screen starts, the backend holds no session for the member, and
        // the stored access token is gone.
        tap(settings.shown<SettingFragment_>().binding.actionButton)
        idle()
        confirm()
        idle()
        val next: Intent = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity_::class.java.name, next.component?.className)
        assertEquals(0, backend.sessionsOf(userId))
        assertFalse(runBlocking { PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.ACCESS_TOKEN) })
    }

    /** The labels [list]'s rows show, row by row, each checked shown. */
    private fun labels(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        // Scrolling and then idling lays out row i, so findViewHolderForAdapterPosition finds it.
        // An off-screen row would give null and fail the !!.
        idle(1)
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Returns the view itself if it is a TextView, otherwise the first TextView found
        // depth-first among its children. A row with no TextView fails the !! on the next line.
        fun label(v: View): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it)) } }
        label(row)!!.also { assertTrue(it.isShown) }.text.toString()
    }

    @Test
    fun theMenuReadsInWordsBelowItsToolbar() {
        val settings = openSettings(openMain("menu@example.com"))
        val list = settings.shown<SettingFragment_>().binding.recyclerView
        val toolbar = settings.findViewById<View>(R.id.toolbar)!!
        assertTrue(toolbar.isShown && list.isShown)
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        // The list's top must be at or below the toolbar's bottom. For example, a toolbar at 0
        // with height 56 needs the list at 56 or lower, so the two do not overlap.
        assertTrue(top(list) >= top(toolbar) + toolbar.height)
        assertTrue(settings.getString(R.string.label_title_setting) in visibleTexts(settings))
        // Twelve labels in exactly this order. A missing, extra or reordered row fails, as does a
        // label that shows something other than these words.
        assertEquals(listOf("Account and app", "Account", "Notifications", "Timeline", "Followed users", "Blocked users",
            "Support", "FAQ", "Contact", "About this app", "External transmission", "Delete account"), labels(list))
    }

    @Test
    fun theAccountScreenShowsMyAddress() {
        val (settings, _) = account("details@example.com")
        settings.shown<AccountChangeFragment_>()
        assertTrue(visibleTexts(settings).contains("details@example.com"))
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedThenThePasswordChanges() {
        val (settings, userId) = account("newpass@example.com")
        tap(settings.shown<AccountChangeFragment_>().binding.btnChangePassword)
        idle(5)
        val form = settings.shown<PasswordChangeFragment_>().binding
        // The new password is always "brandnew9". The confirmation defaults to the same text, so
        // only the current password varies unless again is given.
        fun send(current: String, again: String = "brandnew9") {
            form.currentPasswordInput.setText(current)
            form.passwordTextNewInput.setText("brandnew9")
            form.passwordTextReInput.setText(again)
            tap(form.btnChange)
            idle()
        }
        // A confirmation that differs sends nothing.
        send("password3", again = "brandnew8")
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("password3", backend.passwordOf(userId))
        send("not-my-password")
        // The wrong current password brings up the update-failure message, and the backend still
        // holds the old password.
        assertEquals(settings.getString(R.string.msg_error_failed_password_update_check_password), dialogMessage())
        assertEquals("password3", backend.passwordOf(userId))
        // Closes the error dialog, so the next dialogMessage reads the dialog from the following
        // send.
        confirm()
        send("password3")
        assertEquals(settings.getString(R.string.dialog_msg_update_password_success), dialogMessage())
        assertEquals("brandnew9", backend.passwordOf(userId))
        // Neither the old nor the new password appears in any request URL the backend saw.
        assertTrue(backend.urls().none { "brandnew9" in it || "password3" in it })
    }

    /** On the code screen, the code mailed to [address] is entered and confirmed. */
    private fun enterMailedCode(settings: FragmentActivity, address: String) {
        // The code is taken from the backend's record of the mail sent to that address and typed
        // into the confirm screen's field.
        val code = settings.shown<EmailChangeConfirmFragment_>().binding
        code.codeInput.setText(backend.mailedCode(address))
        idle(2)
        tap(code.btnConfirm)
        idle()
    }

    @Test
    fun theAddressChangesWithTheCodeMailedToTheNewOne() {
        val (settings, userId) = account("oldaddress@example.com")
        tap(settings.shown<AccountChangeFragment_>().binding.btnChangeEmail)
        idle(5)
        val form = settings.shown<EmailChangeFragment_>().binding
        form.editTextEmail.setText("newaddress@example.com")
        idle(2)
        tap(form.btnSend)
        idle()
        enterMailedCode(settings, "newaddress@example.com")
        // After the code is confirmed, the backend stores the new address for the same member id.
        assertEquals("newaddress@example.com", backend.emailOf(userId))
    }

    @Test
    fun anAccountWithoutAnAddressAddsOneAndSetsItsPassword() {
        // Signed up through Twitter: no address and no password; the device keeps the session.
        val userId = backend.addAccount(null, null, "member", true).also { backend.addProfile(it, "member", "1") }
        AndroidKeyStoreStandIn.install()
        // The session is set directly: backend.signIn issues a token for the member, and the
        // client stores it before launch() is expected to open MainActivity_; any other activity
        // fails the cast.
        RetrofitClient.updateAccessToken(backend.signIn(userId), true)
        idle(2)
        val settings = openSettingsRow(launch() as MainActivity_, Constants.SettingType.ACCOUNT)
        idle()
        tap(settings.shown<AccountChangeFragment_>().binding.btnConnectWithEmail)
        idle(5)
        val form = settings.shown<EmailRegisterFragment_>().binding
        form.emailTextInput.setText("added@example.com")
        idle(2)
        tap(form.sendButton)
        idle()
        enterMailedCode(settings, "added@example.com")
        // The address is stored as soon as the code is confirmed. confirm() then closes the
        // dialog, and the password-register screen follows.
        assertEquals("added@example.com", backend.emailOf(userId))
        confirm()
        idle(5)
        val password = settings.shown<PasswordRegisterFragment_>().binding
        password.passwordTextInput.setText("firstpass7")
        password.passwordTextReInput.setText("firstpass7")
        idle(2)
        tap(password.btnRegister)
        idle()
        assertEquals("firstpass7", backend.passwordOf(userId))
        // The first password is stored for the member and does not appear in any request URL.
        assertTrue(backend.urls().none { "firstpass7" in it })
    }

    @Test
    fun deletingMyAccountEndsItAndLeadsBackToTheLoginScreen() {
        val (settings, userId) = account("deleting@example.com")
        tap(settings.shown<AccountChangeFragment_>().binding.userDeleteView)
        idle(5)
        tap(settings.shown<UserDeleteFragment_>().binding.btnConfirmed)
        idle(2)
        // In this dialog the negative button goes ahead with the deletion, as the null address
        // checked next shows.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
        idle()
        assertNull(backend.emailOf(userId))
        tap(settings.shown<UserDeleteCompleteFragment_>().binding.btnToTop)
        assertEquals(LoginActivity_::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        // The account no longer logs in.
        val (_, login) = AppStart.logIn("deleting@example.com", "password3")
        // Logging in again with the old credentials fails, and the failed-login message is
        // expected in the login view model's phoneNumber field.
        assertEquals(settings.getString(R.string.msg_error_failed_email_login), login.binding.viewModel!!.phoneNumber.get())
    }

    @Test
    fun theTimelineFirstViewChosenIsKept() {
        val settings = openSettingsRow(openMain("firstview@example.com"), Constants.SettingType.SNS)
        tap(settings.shown<SnsSettingFragment_>().binding.layoutFanClub)
        idle(5)
        // Reads the pref with -1 as the default, so an unset value shows as -1.
        assertEquals(Constants.SnsInitialViewType.FAN_CLUB.index,
            runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE, -1) })
    }

    @Test
    fun contactWritesAMailAndTheOtherRowsOpenTheirPages() {
        val main = openMain("pages@example.com")
        val contact = openSettingsRow(main, Constants.SettingType.CONTACT)
        idle()
        tap(contact.shown<ContactFragment_>().binding.btnOthers)
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The contact button starts an ACTION_SEND intent whose text extra is not empty.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.isNotEmpty())

        val about = openSettingsRow(main, Constants.SettingType.ABOUT_APP)
        tap(about.shown<AboutAppFragment_>().binding.layoutPolicy)
        idle(5)
        val policy = about.shown<PrivacyPolicyFragment_>()
        // domain_dope_asset is a format string that takes the page path as its argument. The
        // WebView's last loaded URL must equal the formatted result.
        assertEquals(about.getString(R.string.domain_dope_asset, about.getString(R.string.url_dope_policy)),
            shadowOf(findWebView(policy.requireView())!!).lastLoadedUrl)
        // Going back pops the policy page, so AboutAppFragment_ is shown again for the
        // premium-terms row.
        about.onBackPressedDispatcher.onBackPressed()
        idle(2)
        tap(about.shown<AboutAppFragment_>().binding.layoutPremiumPolicy)
        idle(5)
        assertEquals(about.getString(R.string.domain_dope_asset, about.getString(R.string.url_dope_premium_terms_of_service)),
            shadowOf(findWebView(about.shown<PrivacyPolicyFragment_>().requireView())!!).lastLoadedUrl)

        openSettingsRow(main, Constants.SettingType.USER_DELETE).shown<UserDeleteFragment_>()
        val faq = openSettingsRow(main, Constants.SettingType.FAQ)
        assertEquals(faq.getString(R.string.domain_dope_asset, faq.getString(R.string.url_dope_f_a_q)),
            shadowOf(findWebView(faq.shown<FAQFragment_>().requireView())!!).lastLoadedUrl)

        val sharing = openSettingsRow(main, Constants.SettingType.EXTERNAL_TRANSMISSION)
        assertEquals(sharing.getString(R.string.domain_dope_asset, sharing.getString(R.string.url_external_transmission)),
            shadowOf(findWebView(sharing.shown<ExternalTransmissionFragment_>().requireView())!!).lastLoadedUrl)
    }

    @Test
    fun theGuideToTurnOnTheAppsNotificationsClosesWithItsCancel() {
        // With notifications off for the app, the notification settings screen is expected to show
        // its guide to turning them on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = openSettingsRow(openMain("guide@example.com"), Constants.SettingType.NOTIFICATION)
        val guide = settings.shown<NotificationSettingFragment_>().binding.deviceSettingBootView
        idle()
        assertTrue(guide.isShown)
        tap(guide.findViewById<TextView>(R.id.text_cancel)!!)
        // Cancel hides the guide once 40 idle steps have run.
        idle(40)
        assertFalse(guide.isShown)
    }

    @Test
    fun aCategorysAndAnArtistsNotificationsSwitchedOffStaySavedOff() {
        val settings = openSettingsRow(openMain("toggles@example.com"), Constants.SettingType.NOTIFICATION)
        val list = settings.shown<NotificationSettingFragment_>().binding.recyclerView
        fun rows() = (list.adapter as NotificationSettingsAdapter).items.map { (it as NotificationSettingItem).title }
        // The artists come from the master data the start stores.
        idleUntil { rows().contains("Artist B") }
        val rows = rows()
        assertTrue(rows.containsAll(listOf("Artist A", "Artist B")))
        // Each row reads as words.
        val labels = labels(list)
        assertEquals(listOf("All notifications", "Timeline", "Replies", "Likes", "All artists"), labels.take(5))
        // The pattern needs a capital letter, then lowercase letters, then further words each
        // after a single space. "All artists" and "Artist B" pass, while "ALL" or "artist_b" fail,
        // so no label can be a raw key.
        assertTrue(labels.containsAll(listOf("Artist A", "Artist B")) && labels.all { it.matches(Regex("[A-Z][a-z]*( [A-Za-z]+)*")) })
        list.scrollToPosition(rows.indexOf("Artist B"))
        idle(1)
        // Scrolling first lays the row out, so the view-holder lookup and the cast to
        // NotificationArtistViewHolder succeed.
        tap((list.findViewHolderForAdapterPosition(rows.indexOf("Artist B")) as NotificationArtistViewHolder).binding.toggleSwitch)
        idle()
        val saved = runBlocking { getNotificationToggleStateMap(null) }!!
        assertEquals(false, saved["Artist B"]!!["isChecked"])
        // Artist A's entry may be absent from the saved map or present as checked; either one
        // counts as on.
        assertEquals(true, saved["Artist A"]?.get("isChecked") ?: true)
        // Intersecting with "1", "2" and "3" ignores any other subscribed topics. After the switch
        // only "1" and "3" remain of those three.
        assertEquals(setOf("1", "3"), FirebaseMessagingStandIn.topics().intersect(setOf("1", "2", "3")))

        // A category is switched off the same way; it has no topic.
        list.scrollToPosition(rows.indexOf("Replies"))
        idle(1)
        tap((list.findViewHolderForAdapterPosition(rows.indexOf("Replies")) as NotificationNormalViewHolder).binding.switchView)
        idle()
        assertEquals(false, runBlocking { getNotificationToggleStateMap(null) }!!["Replies"]!!["isChecked"])
        // Switching Replies off is saved under its title, and the topic set stays as it was.
        assertEquals(setOf("1", "3"), FirebaseMessagingStandIn.topics().intersect(setOf("1", "2", "3")))
    }
}
