/*
 * Covers e-mail sign-up from the login screen and the first login that follows. sendAddress walks
 * from the login screen through the terms page to the e-mail form and submits it. Each test then
 * continues on the same LoginActivity_ with the fragment that shown returns, checks dialogs
 * through dialogMessage, and checks the result against the backend. The tests cover the full
 * sign-up, a wrong or resent code, an address already taken, and choosing a favourite artist on
 * the first login.
 */
package app.login

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.fragments.login.SelectFavoriteArtistFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.fragments.login.TermsOfServiceFragment_
import com.zensavio.dope_f.ui.activities.LoginActivity_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppStart
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.idle
import start.AppStart.Companion.shown
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap

/** Creating an account by e-mail from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * Read through a getter so each use sees AppStart.backend as it is then.
     */
    private val backend get() = AppStart.backend

    /** From the login screen through the terms to the e-mail form, filled in and sent. */
    private fun sendAddress(email: String): LoginActivity_ {
        val (activity, login) = AppStart.loginScreen()
        tap(login.binding.btnMakeAccount)
        idle(5)
        val terms = activity.shown<TermsOfServiceFragment_>()
        // pageShown is called on the terms WebView before the agree box is ticked.
        AppStart.pageShown(terms.binding.termsWebView)
        tap(terms.binding.agreeCheckBox)
        // Waits until the Next button becomes enabled after the tick, instead of idling a fixed
        // number of times.
        AppStart.idleUntil { terms.binding.btnNext.isEnabled }
        tap(terms.binding.btnNext)
        idle(5)
        val form = activity.shown<RegisterWithEmailFragment_>()
        form.binding.emailTextInput.setText(email)
        form.binding.passwordTextInput.setText("secret12")
        // Both password fields get the same value, which is later used to log in.
        form.binding.passwordTextReInput.setText("secret12")
        tap(form.binding.btnRegister)
        idle()
        return activity
    }

    @Test
    fun anAddressItsMailedCodeAndANicknameMakeAnAccountThatLogsIn() {
        val activity = sendAddress("newfan@example.com")
        // The backend records the code it mailed to this address; null would mean no code was
        // sent.
        val code = backend.mailedCode("newfan@example.com")
        assertNotNull(code)
        // The password goes in the request's body, not its URL.
        assertTrue(backend.urls().none { "secret12" in it })
        val confirm = activity.shown<EmailConfirmFragment_>()
        confirm.binding.emailInput.setText(code)
        idle(2)
        tap(confirm.binding.btnConfirm)
        idle()
        val nick = activity.shown<SelectNickNameFragment_>()
        nick.binding.nickNameInput.setText("newfan")
        tap(nick.binding.btnRegister)
        idle()
        activity.shown<LoginFragment_>()
        assertEquals(activity.getString(R.string.label_login_registration_done), dialogMessage())
        // !! fails the test if no account was created for the address.
        val userId = backend.userIdOf("newfan@example.com")!!
        assertTrue(backend.hasAgreedTerms(userId))
        // The new account logs in; with no fan-club profile yet, it goes on to the first-time setup.
        val (again, _) = AppStart.logIn("newfan@example.com", "secret12")
        again.shown<SelectFavoriteArtistFragment_>()
    }

    @Test
    fun aWrongCodeIsRefusedAResentCodeServesAndTheAddressCanBeChanged() {
        val activity = sendAddress("wrongcode@example.com")
        val first = backend.mailedCode("wrongcode@example.com")!!
        val confirm = activity.shown<EmailConfirmFragment_>()
        // Picks whichever of two six-digit codes differs from the mailed one, so the entered code
        // is always wrong.
        confirm.binding.emailInput.setText(if (first == "000000") "111111" else "000000")
        idle(2)
        tap(confirm.binding.btnConfirm)
        idle()
        assertEquals(activity.getString(R.string.msg_error_invalid_certification_code), dialogMessage())

        tap(confirm.binding.btnReSend)
        idle()
        // A resend shows its own dialog, and a code is on record for the address afterwards.
        assertEquals(activity.getString(R.string.dialog_msg_resend_confirmation_code), dialogMessage())
        assertNotNull(backend.mailedCode("wrongcode@example.com"))

        tap(confirm.binding.btnChangeEmail)
        idle(5)
        // Changing the address returns to the e-mail form.
        activity.shown<RegisterWithEmailFragment_>()
    }

    @Test
    fun anAddressAlreadyRegisteredIsNotSentACode() {
        // Creates an account for the address first, so the sign-up below collides with it.
        AppStart.member("taken@example.com", "taken")
        val activity = sendAddress("taken@example.com")
        assertEquals(activity.getString(R.string.msg_error_failed_email_already_registered), dialogMessage())
        // No code is recorded for the taken address.
        assertNull(backend.mailedCode("taken@example.com"))
        activity.shown<RegisterWithEmailFragment_>()
    }

    @Test
    fun theFirstLoginChoosesAFavouriteArtistAndCreatesTheFanClubProfile() {
        // The account is created without a profile, which sends its login to the first-time setup.
        val userId = backend.addAccount("firsttime@example.com", "password3", "firsttime", true)
        val (activity, _) = AppStart.logIn("firsttime@example.com", "password3")
        idle()
        val choose = activity.shown<SelectFavoriteArtistFragment_>()
        val list = choose.binding.recyclerView
        // The sheet with "Set" stays out of sight until an artist is chosen.
        assertFalse(choose.binding.textSet.isShown && choose.binding.textSet.getGlobalVisibleRect(Rect()))

        // Searches the bound rows for the one holding a view tagged "Artist B" and taps that view;
        // first throws if no bound row has it.
        tap((0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it?.findViewWithTag<View>("Artist B") != null }!!.findViewWithTag<View>("Artist B"))
        idle(5)
        tap(choose.binding.textSet)
        idle()
        // The choice is stored for the account in the backend as "2".
        assertEquals("2", backend.favouriteArtistOf(userId))
        assertEquals(activity.getString(R.string.label_favorite_artist_selected), dialogMessage())
        // Dismissing the confirmation dialog lets the tutorial start.
        AppStart.confirm()
        idle(5)
        // The tutorial follows; its last page offers the membership or the main screen.
        choose.binding.pager.currentItem = 3
        idle(5)
        // On the last page, the option not to register goes straight to MainActivity_.
        tap(choose.binding.labelNotRegistration)
        assertEquals(MainActivity_::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
