/*
 * Lays out the in-app browser screen as a column: a title bar, a pink progress bar while a page
 * loads, then the web view. The caller passes in the WebViewState and WebViewNavigator. Loading
 * progress and back/forward navigation are therefore shared with the title bar content, which
 * receives the same navigator.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import app.date.ActionLambda2
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.paradoxtribe.R

@Composable
fun WebBrowserLayoutContent(
    viewModel: WebViewState,
    activity: InAppBrowserActivity,
    navigator: WebViewNavigator,
    url: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // The title bar content (id 1) runs with the ConstraintLayout scope as its receiver, so
        // its constraints resolve inside this layout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
            content = { ScreenContentLambda(activity, url, navigator, 1)(this) },
        )

        val state = viewModel.loadingState

        // This recomposes as loadingState changes. The bar disappears once loading finishes, and
        // its progress runs from 0 to 1.
        if (state is LoadingState.Loading) {
            LinearProgressIndicator(
                progress = state.progress,
                modifier = Modifier.fillMaxWidth(),
                color = Color(ResourceHelper.getColor(activity, R.color.pink)),
            )
        }

        // remember keeps one client across recompositions, so the WebView is not handed a new
        // client each time.
        val client = remember { InAppWebViewClient() }

        val onCreated = ActionLambda2(activity, 5)
        // With captureBackPresses false, system back presses are left to the activity instead of
        // stepping back through the page history.
        WebView(
            state = viewModel,
            captureBackPresses = false,
            navigator = navigator,
            onCreated = { webView -> onCreated.invoke(webView) },
            client = client,
        )
    }
}
