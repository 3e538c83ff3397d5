/*
 * Consumes the back key only on key-down and only when the WebView has history to go back to.
 * Otherwise it returns false, so normal back handling proceeds.
 */
package app.ui.settings

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

class WebViewBackKeyListener(private val webView: WebView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val result: Boolean = keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_DOWN
                && webView.canGoBack()
        if (result) {
            webView.goBack()
        }
        return result
    }
}
