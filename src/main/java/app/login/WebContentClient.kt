/*
 * Supplies WebView callbacks for four web-content screens, with kind picking the host: 0 terms of
 * service, 1 external transmission, 2 FAQ, and any other the privacy policy. Load errors either
 * put an error message into the view model's url or launch the host's error coroutine. When the
 * page or resource whose URL exactly equals the constructor's url arrives, kind 0 clears the
 * progress flag and the others launch their host's coroutine. Each branch casts host to the
 * fragment type its kind expects, so a mismatch throws ClassCastException.
 */
package app.login

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.ui.settings.ExternalTransmissionHideCoroutine
import app.ui.settings.ExternalTransmissionNetworkErrorCoroutine
import app.ui.settings.FaqHideProgressCoroutine
import app.ui.settings.privacyPolicyDelayCoroutine
import app.ui.settings.privacyPolicyErrorCoroutine
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.settings.ExternalTransmissionFragment_
import com.zensavio.dope_f.ui.fragments.settings.FAQFragment_
import com.zensavio.dope_f.ui.fragments.settings.PrivacyPolicyFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class WebContentClient(private val url: String, private val host: BaseCameraFragment, private val kind: Int) : WebViewClient() {
    /**
     * WebView reports errors for subresources too, so any failed resource, not only the main page,
     * switches the screen to its error state.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        when (kind) {
            0 -> {
                val viewModel = (host as TermsOfServiceFragment).binding.viewModel
                viewModel?.url?.set(DopefApplication.instance.getString(R.string.msg_error_internet_connection))
                super.onReceivedError(view, request, e)
            }
            1 -> {
                val fragment = host as ExternalTransmissionFragment_
                fragment.viewLifecycleOwner.lifecycleScope.launch { ExternalTransmissionNetworkErrorCoroutine(fragment)() }
                super.onReceivedError(view, request, e)
            }
            2 -> {
                val viewModel = (host as FAQFragment_).binding.viewModel
                viewModel?.url?.set(DopefApplication.instance.getString(R.string.msg_error_internet_connection))
                super.onReceivedError(view, request, e)
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as the privacy policy here, while
                // onPageCommitVisible reacts only for kind 3.
                val fragment = host as PrivacyPolicyFragment_
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.privacyPolicyErrorCoroutine() }
                super.onReceivedError(view, request, e)
            }
        }
    }

    /**
     * Only the FAQ kind listens here, running FaqHideProgressCoroutine when the loaded resource
     * URL equals the constructor's url; other kinds pass straight to the default handler.
     */
    override fun onLoadResource(view: WebView?, resourceUrl: String?) {
        when (kind) {
            2 -> {
                if (resourceUrl == url) {
                    val fragment = host as FAQFragment_
                    fragment.viewLifecycleOwner.lifecycleScope.launch { FaqHideProgressCoroutine(fragment)() }
                }
                super.onLoadResource(view, resourceUrl)
            }
            else -> super.onLoadResource(view, resourceUrl)
        }
    }

    /**
     * Runs once page content becomes visible; kinds 0, 1 and 3 act only on an exact URL match, so
     * a redirect to another address, such as one with an added trailing slash, skips their step.
     */
    override fun onPageCommitVisible(view: WebView?, pageUrl: String?) {
        when (kind) {
            0 -> {
                if (pageUrl == url) {
                    val viewModel = (host as TermsOfServiceFragment).binding.viewModel
                    viewModel?.progressVisible?.set(false)
                }
                super.onPageCommitVisible(view, pageUrl)
            }
            1 -> {
                if (pageUrl == url) {
                    val fragment = host as ExternalTransmissionFragment_
                    fragment.viewLifecycleOwner.lifecycleScope.launch { ExternalTransmissionHideCoroutine(fragment)() }
                }
                super.onPageCommitVisible(view, pageUrl)
            }
            3 -> {
                if (pageUrl == url) {
                    val fragment = host as PrivacyPolicyFragment_
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.privacyPolicyDelayCoroutine() }
                }
                super.onPageCommitVisible(view, pageUrl)
            }
            else -> super.onPageCommitVisible(view, pageUrl)
        }
    }
}
