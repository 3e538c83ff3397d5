/*
 * Checks two links on the login screen that AppStart.loginScreen opens. The forgotten-password
 * link starts an ACTION_VIEW intent for the password reset URL. The FAQ link navigates inside the
 * NavHostFragment to FAQFragment_, whose WebView loads the FAQ asset URL and whose toolbar shows
 * the FAQ title. Back returns to the login form and hides the toolbar.
 */
package app.login

import android.content.Intent
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarBaseBinding
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.settings.FAQFragment_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.AppStart
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class LoginPagesTest {
    @Test
    fun forgottenPasswordOpensThePasswordResetPage() {
        val (activity, login) = AppStart.loginScreen()

        tap(login.binding.textForgetPassword)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(DopefApplication.instance.getString(R.string.url_password_forget), opened.dataString)
    }

    @Test
    fun faqShowsTheFaqPageBeforeLogin() {
        val (activity, login) = AppStart.loginScreen()

        tap(login.binding.layoutFaq)
        // Runs the queued navigation before the fragments are inspected.
        ShadowLooper.idleMainLooper()

        // The host is the activity's first fragment, and the current destination is the host's
        // last child fragment.
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        val faq = host.childFragmentManager.fragments.last() as FAQFragment_
        val web: WebView = faq.binding.webView
        val app = DopefApplication.instance
        // The expected URL is domain_dope_asset formatted with the FAQ path string.
        assertEquals(app.getString(R.string.domain_dope_asset, app.getString(R.string.url_dope_f_a_q)), shadowOf(web).lastLoadedUrl)
        val bar = activity.binding as ToolbarBaseBinding
        assertTrue(bar.titleView.isShown)
        assertEquals(app.getString(R.string.label_faq), bar.titleView.text)

        tap(bar.btnBack)
        ShadowLooper.idleMainLooper()

        val form = host.childFragmentManager.fragments.last() as LoginFragment_
        assertTrue(form.binding.btnLogin.isShown)
        // Back on the login form, the toolbar is hidden again.
        assertFalse(bar.toolbar.isShown)
    }
}
