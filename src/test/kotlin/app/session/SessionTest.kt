/*
 * Tests how the API client keeps a session alive or ends it. A rejected token is replaced by
 * logging in again with stored credentials so the original request still succeeds, and three
 * failed logins close the session and return to the login screen. It also checks master data read
 * back after launch and how an HTML error body becomes a message. RetrofitClient is a single
 * object shared across tests, so logIn first clears its login-timing fields through freshClient.
 * storedToken reads the encrypted access token from the prefs store and decrypts it with the key
 * store entry under the app's alias.
 */
package app.session

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import app.api.error.handleApiResult
import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.model.repository.MainRepository
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response
import start.AppStart
import start.AppStart.Companion.tap
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Read on each use from the application's string resource, so it names the same key store
     * entry the app uses for the token.
     */
    private val alias get() = DopefApplication.instance.getString(R.string.key_store_alias_home)

    /**
     * Passes 100 as the first argument of AppStart.idleUntil for every wait in this class.
     */
    private fun idleUntil(done: () -> Boolean) = AppStart.idleUntil(100, done)

    /** Logs in through the login screen, as LoginTest does. */
    private fun logIn(email: String, password: String): LoginActivity_ {
        freshClient()
        val (activity, _) = AppStart.logIn(email, password)
        // Peeking leaves the started MainActivity_ intent queued. A null component yields null,
        // and the comparison then fails.
        assertEquals("com.zensavio.dope_f.ui.activities.MainActivity_", shadowOf(activity).peekNextStartedActivity()?.component?.className)
        return activity
    }

    /**
     * Each test stands for a fresh start of the app, but the RetrofitClient object outlives a test in this JVM: its
     * gate of one re-login per 3 s may hold an earlier test's attempt, and the main-looper job that clears the failed
     * login count after 2 s is dropped when Robolectric resets the looper between tests.
     */
    private fun freshClient() {
        // Reflection with isAccessible set reaches the private fields. If a field is renamed,
        // getDeclaredField throws NoSuchFieldException and fails the test.
        fun field(name: String) = RetrofitClient::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("lastLoginAttemptTime").setLong(RetrofitClient, 0L)
        field("loginFailedTime").setLong(RetrofitClient, 0L)
        field("loginFailedCount").setInt(RetrofitClient, 0)
    }

    /**
     * Decrypts whatever the ACCESS_TOKEN pref holds. Callers wait until the result is non-null and
     * compare it before and after a re-login.
     */
    private fun storedToken(): String? = runBlocking {
        KeyStoreHelper.decrypt(KeyStoreHelper.getKeyStore(alias), alias, PrefsDataStoreRepository.read(PrefsDataStoreRepository.ACCESS_TOKEN, ""))
    }

    @Test
    fun aRejectedTokenLogsInAgainWithTheStoredCredentialsAndTheRequestSucceeds() {
        val userId = AppStart.backend.addAccount("relogin@example.com", "password3", "relogin", true)
        AppStart.backend.addProfile(userId, "relogin", "1")
        logIn("relogin@example.com", "password3")
        idleUntil { storedToken() != null }
        val firstToken = storedToken()
        AppStart.backend.publishNewTerms()
        AppStart.backend.expireTokens()

        // The request is made after the backend has expired every token, so it can only succeed if
        // the client logs in again and retries with a new token.
        val response = runBlocking { MainRepository.fetchNotificationInfo() }

        assertTrue(response.isSuccessful)
        // IS_AGREE_POLICY is read with a default of true, so this wait ends only once false has
        // actually been stored, after the newly published terms reach the client.
        idleUntil { storedToken() != firstToken && !runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, true) } }
        assertNotEquals(firstToken, storedToken())
        assertFalse(runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, true) })
        // The new token is the one the client now sends.
        assertTrue(runBlocking { MainRepository.fetchNotificationInfo() }.isSuccessful)
    }

    @Test
    fun threeFailedLoginsWithinTwoSecondsEndTheSessionAndReturnToTheLoginScreen() {
        val userId = AppStart.backend.addAccount("expiry@example.com", "password4", "expiry", true)
        AppStart.backend.addProfile(userId, "expiry", "1")
        val activity: Activity = logIn("expiry@example.com", "password4")
        // Consumes the MainActivity_ intent from the login, so the later check sees only the
        // intent started after the session ends.
        shadowOf(activity).nextStartedActivity

        // All three failures run back to back inside one runBlocking, well inside the two-second
        // window in the test's name.
        runBlocking { repeat(3) { AuthRepository.emailLogin("nobody@example.com", "wrong") } }
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(DopefApplication.instance.getString(R.string.msg_error_system_session_expired), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity_::class.java.name, next.component?.className)
        // The CLEAR_TASK bit must be set, so the login screen starts in a cleared task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(runBlocking { PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.PASSWORD) })
        // Lets the client's own 2-s reset of the failure count run, as it would on a device, before later tests.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }

    @Test
    fun theMasterDataFetchedAtTheLoginScreenIsStoredInRoomAndReadBack() {
        AppStart.launch()
        @Suppress("UNCHECKED_CAST")
        val artists = BaseViewModel.getMasterData(Constants.MasterName.ARTIST_INFO) as LiveData<List<MasterData>>
        // An observer keeps the LiveData active. Without one, a LiveData that loads on activation
        // would leave value null and the wait would never end.
        artists.observeForever {}

        // Waits for exactly three artists, then checks their names and colour codes in that order.
        idleUntil { artists.value?.size == 3 }

        assertEquals(listOf("Artist A", "Artist B", "Artist C"), artists.value?.map { it.artistName })
        assertEquals(listOf("#E53935", "#1E88E5", "#43A047"), artists.value?.map { it.colorCode })
    }

    @Test
    fun anErrorPageThatIsNotJsonIsReadByItsHttpStatus() {
        AppStart.launch()
        var message: String? = null
        val page = "<html><body>503 Service Unavailable</body></html>".toResponseBody("text/html".toMediaType())
        // Wrapping the error response in Result.success makes handleApiResult see an HTTP 503 with
        // an HTML body rather than a thrown failure. The message is then expected to be the
        // service-unavailable string.
        handleApiResult(Result.success(Response.error<Any>(503, page)), onSuccess = {}, onApiError = { message = it.message })
        assertEquals(DopefApplication.instance.getString(R.string.msg_error_service_unavailable), message)
    }
}
