/*
 * Intercepts page navigations in an authorization WebView that is shown in a dialog, and decides
 * whether each URL leaves the app, starts account linking, or loads normally. Non-web URLs
 * matching the app deep link are rebuilt into an intent for the external app, with a store search
 * as the fallback. A web URL carrying a code but no appId hands that code to PointLoadCoroutine.
 * Both paths destroy the WebView and dismiss the dialog once they take over.
 */
package app.point.handlers

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.log.Logger2
import app.date.showToast
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class AwaAuthWebViewClient(
    private val fragment: PointFragment,
    private val webView: WebView,
    private val dialog: Dialog
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uriReq = Uri.parse(request?.url.toString())
        Logger2.log("uri = %s", uriReq.toString())
        // Missing parameters become empty strings, so later branches test for emptiness, never
        // null.
        val code = uriReq.getQueryParameter("code") ?: ""
        val appId = uriReq.getQueryParameter("appId") ?: ""

        // Non-web URLs are handled here and never loaded by the WebView
        if (!uriReq.toString().contains("http") && !uriReq.toString().contains("https")) {
            if (uriReq.toString()
                    .contains(DopefApplication.instance.getString(R.string.awa_app_deep_link))
            ) {
                // The format string receives appId, callback URI and code in that order; the
                // result is appended to the deep link prefix below.
                val url = DopefApplication.instance.getString(
                    R.string.auth_awa_app_intent_url_param,
                    appId,
                    DopefApplication.instance.getString(R.string.awa_callback_uri),
                    code
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(
                        "${DopefApplication.instance.getString(R.string.awa_app_deep_link)}${url}"
                    )
                }
                try {
                    fragment.requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    webView.destroy()
                    dialog.dismiss()
                    if (e is ActivityNotFoundException) {
                        fragment.startActivity(
                            Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=AWA"))
                        )
                        showToast(DopefApplication.instance.getString(R.string.label_setting_awa_app_not_installed))
                    } else {
                        showToast(DopefApplication.instance.getString(R.string.msg_error_unexpected_error))
                    }
                }
            }
            // Every non-web URL is consumed here, matched or not, so the WebView never tries to
            // load a custom scheme.
            return true
        }

        // For example, "?code=abc" starts linking, while "?code=abc&appId=x" just loads.
        if (code.isNotEmpty() && appId.isEmpty()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                PointLoadCoroutine(fragment, code).invoke()
            }
            webView.destroy()
            dialog.dismiss()
        }
        // Returning false lets the WebView load the URL itself.
        return false
    }
}
