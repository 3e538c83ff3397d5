/*
 * Picks an activity's Compose content by type, each given the url: 0 is the browser layout, 1 the
 * web view layout, any other value the YouTube player. A receiver of the wrong activity class
 * fails the cast.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.activities.YoutubePlayerActivity

class ActivityContentLambda(private val receiver: BaseComposeActivity, private val url: String, private val type: Int) {

    @androidx.compose.runtime.Composable operator fun invoke() {
        when (type) {
            0 -> (receiver as InAppBrowserActivity).browserLayout(url)
            1 -> (receiver as InAppBrowserActivity).webViewLayout(url)
            else -> (receiver as YoutubePlayerActivity).YoutubeVideoPlayer(url)
        }
    }
}
