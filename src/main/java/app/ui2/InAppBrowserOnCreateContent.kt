/*
 * Picks the activity layout for a page type: "TERMS_OF_SERVICE" and "TRADEMARK" go to
 * webViewLayout, and any other string goes to browserLayout.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity

@Composable
fun InAppBrowserOnCreateContent(
    type: String,
    activity: InAppBrowserActivity
) {
    val isWebViewLayoutType = type == "TERMS_OF_SERVICE"
            || type == "TRADEMARK"

    if (isWebViewLayoutType) {
        activity.webViewLayout(type)
    } else {
        activity.browserLayout(type)
    }
}
