/*
 * Tests e-mail login through AppStart.logIn. typeAndLogIn stores the returned activity and
 * fragment in lateinit fields for the assertions. The tests check that the right password opens
 * MainActivity_ and stores the password encrypted, that a wrong password shows the error and
 * starts nothing, and that an empty password leaves the login button disabled.
 */
package app.login

import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.AppStart

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var activity: LoginActivity_
    private lateinit var login: LoginFragment_

    private fun typeAndLogIn(email: String, password: String) {
        AppStart.logIn(email, password).let { activity = it.first; login = it.second }
    }

    @Test
    fun theRightPasswordOpensTheMainScreenAndKeepsTheCredentialsEncrypted() {
        // The account also gets a profile. An account without one goes on to first-time setup
        // instead, as RegisterTest shows.
        val userId = AppStart.backend.addAccount("member@example.com", "password2", "member", true)
        AppStart.backend.addProfile(userId, "member", "1")

        typeAndLogIn("member@example.com", "password2")

        assertEquals("com.zensavio.dope_f.ui.activities.MainActivity_", shadowOf(activity).nextStartedActivity?.component?.className)
        // The saved password is read with "" as the default for a missing key.
        val stored = runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.PASSWORD, "") }
        assertNotEquals("password2", stored)
        val alias = DopefApplication.instance.getString(R.string.key_store_alias_home)
        // The stored value differs from the typed password but decrypts back to it with the key
        // under key_store_alias_home.
        assertEquals("password2", KeyStoreHelper.decrypt(KeyStoreHelper.getKeyStore(alias), alias, stored))
    }

    @Test
    fun aWrongPasswordShowsTheLoginErrorAndStaysOnTheLoginScreen() {
        typeAndLogIn("fan@example.com", "wrong")

        // The error text is read from the view model's phoneNumber field.
        assertEquals(DopefApplication.instance.getString(R.string.msg_error_failed_email_login), login.binding.viewModel!!.phoneNumber.get())
        // No activity is started, so the login screen stays.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmptyPasswordLeavesTheLoginButtonOff() {
        AppStart.loginScreen().let { activity = it.first; login = it.second }
        // Only the e-mail is typed, and the password field stays empty.
        login.binding.emailTextInput.setText("fan@example.com")
        ShadowLooper.idleMainLooper()

        assertFalse(login.binding.btnLogin.isEnabled)
    }
}
