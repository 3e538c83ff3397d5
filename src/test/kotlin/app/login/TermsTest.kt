/*
 * Drives the terms-of-service agreement under Robolectric along two routes. At login, the agree
 * button stays disabled until the terms link has been opened. From the main screen, a terms screen
 * is started when the stored IS_AGREE_POLICY flag is false. Each test seeds an account in
 * AppStart.backend, logs in through AppStart, then follows each step by reading the intent queued
 * on the starting activity's shadow and building the next activity from it. Both tests end by
 * checking that the backend recorded the agreement for the seeded user id.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.TermsOfServiceActivity_
import com.zensavio.dope_f.ui.fragments.login.TermsOfServiceFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class TermsTest {
    /**
     * A getter, so the string is looked up from the application each time it is read, after
     * Robolectric has set the app up for the test; the link intent and the web view must both
     * carry exactly this URL.
     */
    private val termsUrl get() = DopefApplication.instance.getString(R.string.url_pasch_term_of_service)

    @Test
    fun termsNotAgreedAtLoginAreReadAndAgreedThenTheMainScreenOpens() {
        // The account is created with false as its last argument, against true in the next test;
        // with false, login shows the agreement overlay checked below.
        val userId = AppStart.backend.addAccount("terms-login@example.com", "password3", "termsfan", false)
        AppStart.backend.addProfile(userId, "termsfan", "1")

        // logIn hands back the activity it ended on together with the login screen, whose binding
        // the taps below go through.
        val (activity, login) = AppStart.logIn("terms-login@example.com", "password3")
        assertEquals(View.VISIBLE, login.binding.blurViewAgree.visibility)
        assertFalse(login.binding.btnAgreeTermOfService.isEnabled)

        // Tapping the terms text starts an ACTION_VIEW intent for the terms URL, and only after
        // that is the agree button enabled, so the asserts must come in this order.
        tap(login.binding.termsText)
        // nextStartedActivity removes the intent from the shadow's queue, so the later read on
        // this activity sees only the start caused by the agree tap.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(termsUrl, page.dataString)
        assertTrue(login.binding.btnAgreeTermOfService.isEnabled)

        tap(login.binding.btnAgreeTermOfService)
        // peekNextStartedActivity looks without removing, so the wait can poll; the
        // nextStartedActivity that follows then takes that same intent.
        AppStart.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity_::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(AppStart.backend.hasAgreedTerms(userId))
    }

    @Test
    fun theMainScreenAsksAgainForChangedTermsAndRecordsTheAgreement() {
        val userId = AppStart.backend.addAccount("terms-main@example.com", "password4", "mainfan", true)
        AppStart.backend.addProfile(userId, "mainfan", "2")
        val (activity, _) = AppStart.logIn("terms-main@example.com", "password4")
        // The intent login started for the main screen is kept so MainActivity_ can be built later
        // with the extras it would get at run time.
        val mainIntent = shadowOf(activity).nextStartedActivity
        // New terms are published; the app learns it as its background login does, under IS_AGREE_POLICY.
        AppStart.backend.publishNewTerms()
        // save is suspending, hence runBlocking; storing false here is what makes the next
        // MainActivity_ start the terms screen.
        runBlocking { PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_AGREE_POLICY, false) }

        val main: Activity = Robolectric.buildActivity(MainActivity_::class.java, mainIntent).setup().get()
        AppStart.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val termsIntent = shadowOf(main).nextStartedActivity
        assertEquals(TermsOfServiceActivity_::class.java.name, termsIntent?.component?.className)

        val terms = Robolectric.buildActivity(TermsOfServiceActivity_::class.java, termsIntent).setup().get()
        // The terms activity hosts a NavHostFragment first, and the terms fragment is that host's
        // first child; the casts fail if either order changes.
        val host = terms.supportFragmentManager.fragments.first() as NavHostFragment
        val fragment = host.childFragmentManager.fragments.first() as TermsOfServiceFragment_
        assertEquals(termsUrl, shadowOf(fragment.binding.termsWebView).lastLoadedUrl)

        // The page must count as shown before the checkbox tap; only then does the next button
        // become enabled, which happens asynchronously and is waited for.
        AppStart.pageShown(fragment.binding.termsWebView)
        tap(fragment.binding.agreeCheckBox)
        AppStart.idleUntil { fragment.binding.btnNext.isEnabled }
        tap(fragment.binding.btnNext)
        AppStart.idleUntil { terms.isFinishing }
        assertTrue(terms.isFinishing)
        // The preference is written asynchronously after the agreement, so it is polled first and
        // then asserted, which fails the test if the wait ends without it.
        AppStart.idleUntil { runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, false) } }
        assertTrue(runBlocking { PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, false) })
        assertTrue(AppStart.backend.hasAgreedTerms(userId))
    }
}
