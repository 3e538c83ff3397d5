/*
 * Evaluates a javascript: URL in the web view's page: id 0 calls playVideo and any other id calls
 * pauseVideo.
 */
package app.ui2

import android.webkit.WebView

class VideoControlLambda(private val current: WebView, private val id: Int) :
    Function0<Unit> {
    override fun invoke() = when(id) {
        0 -> current.loadUrl("javascript:playVideo();")
        else -> current.loadUrl("javascript:pauseVideo();")
    }
}
