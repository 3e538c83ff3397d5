package callbacks

import android.webkit.WebView

/** Update block of the in-app web view: kind 1 loads [url] unless the view already shows it. */
class UrlUpdateCallback(private val url: String, private val kind: Int) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        if (kind == 1 && webView.url != url) webView.loadUrl(url)
    }
}
