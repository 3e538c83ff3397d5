/*
 * Lays out an in-app page on a white full-screen box inset from the system bars. A column inside
 * it holds a titled back toolbar, an optional progress bar and a WebView. The toolbar title comes
 * from the page type, the bar follows the view model's load state, and the WebView is built by a
 * CallbackDispatcher and updated through a UrlUpdateCallback for the given URL.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView
import browser.BrowserViewModel
import app.callbacks.CallbackDispatcher
import browser.LoadProgress
import callbacks.UrlUpdateCallback
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.paradoxtribe.R
import app.util.ResourceHelper

@Composable
fun WebViewLayoutContent(
    activity: InAppBrowserActivity,
    pageType: String,
    viewModel: BrowserViewModel,
    url: String
) {

    val decoWebViewLayout = Modifier
        .fillMaxSize()
        .background(Color(ResourceHelper.getColor(activity, R.color.white)))
        .systemBarsPadding()

    Box(
        modifier = decoWebViewLayout,
        contentAlignment = Alignment.Center,
    ){
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){

            // Only the two legal page types get a title. Any other type still gets the toolbar,
            // but with an empty title.
            when(pageType) {
                "TERMS_OF_SERVICE" -> activity.TitleAndBackToolbarLayout(activity, "利用規約")
                "TRADEMARK" -> activity.TitleAndBackToolbarLayout(activity, "特定商取引法に基づく表記")
                else -> activity.TitleAndBackToolbarLayout(activity, "")
            }


            // The progress bar is drawn only while the current state is a LoadProgress, filled to
            // that state's progress value.
            val state = viewModel.state.value

            // プログレスバーの描画
            if (state is LoadProgress) {
                LinearProgressIndicator(
                    progress = state.progress,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }

            val url = url
            // Keyed on the URL, so a new callback is built only when the URL changes and the same
            // one is kept across other recompositions. AndroidView calls the factory once to
            // create the WebView and then applies this callback as its update step.
            val callback =  remember(url) {
                UrlUpdateCallback(
                    url,
                    1
                )
            }

            // WebViewの描画
            AndroidView(
                factory = { context -> CallbackDispatcher(2, activity, url).invoke(context) as WebView },
                update = callback
            )
        }
    }
}
