package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens web pages outside the app.
 */
object ActivityHelper {

    /**
     * Opens [url] in the browser. A page that answers through a redirect ([onRedirect], which
     * makes the WebViewClient that catches it from the dialog and its WebView) opens in a dialog's
     * WebView instead. [newTask] starts the browser as its own task.
     */
    @JvmStatic
    fun openUrl(activity: Activity, url: String, newTask: Boolean, onRedirect: Any?) {
        if (onRedirect != null) {
            val webView = WebView(activity)
            val dialog = Dialog(activity).apply { setContentView(webView) }
            @Suppress("UNCHECKED_CAST")
            webView.webViewClient = (onRedirect as (Dialog, WebView) -> WebViewClient)(dialog, webView)
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
            dialog.show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
