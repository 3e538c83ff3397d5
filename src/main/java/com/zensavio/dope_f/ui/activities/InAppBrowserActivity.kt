/*
 * Opens a web page inside the app. onCreate reads the showType extra and hands it to
 * InAppBrowserOnCreateContent. The two layout functions build their content from pageUrl, which
 * maps a show type to its address from string resources.
 */
package com.zensavio.dope_f.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import app.ui2.BaseComposeActivity
import app.ui2.InAppBrowserOnCreateContent
import app.ui2.ViewModelFactoryGetter
import app.ui2.WebBrowserLayoutContent
import app.ui2.WebViewLayoutContent
import browser.BrowserViewModel
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.zensavio.paradoxtribe.R

/**
 * In-app browser. The "showType" extra names the page: TERMS_OF_SERVICE and TRADEMARK are shown in
 * a plain web view, every other page in the browser layout with its own title bar.
 */
class InAppBrowserActivity : BaseComposeActivity() {

    /**
     * Created through ViewModelFactoryGetter and held in this activity's viewModelStore, so it
     * outlives configuration changes such as rotation.
     */
    val viewModel: BrowserViewModel by ViewModelLazy(BrowserViewModel::class, { viewModelStore }, ViewModelFactoryGetter(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which pageUrl maps to an empty address.
        val showType = intent.getStringExtra("showType").orEmpty()
        setContent {
            InAppBrowserOnCreateContent(showType, this)
        }
    }

    /** The address of the page a show type names. */
    fun pageUrl(showType: String): String = when (showType) {
        "TERMS_OF_SERVICE" -> getString(R.string.domain_dope_asset, getString(R.string.url_dope_premium_terms_of_service))
        "POLICY" -> getString(R.string.domain_dope_asset, getString(R.string.url_dope_policy))
        "TRADEMARK" -> getString(R.string.domain_dope_asset, getString(R.string.url_dope_trademark))
        "PREMIUM_SHOP" -> getString(R.string.url_premium_shop)
        "BATTLE_ARCHIVE" -> getString(R.string.url_battle_archive)
        else -> ""
    }

    @Composable
    fun browserLayout(showType: String) {
        // For example, "POLICY" gives domain_dope_asset formatted with url_dope_policy; an unknown
        // show type gives an empty URL.
        val state = rememberWebViewState(pageUrl(showType))
        val navigator = rememberWebViewNavigator()
        WebBrowserLayoutContent(state, this, navigator, showType)
    }

    @Composable
    fun webViewLayout(showType: String) {
        WebViewLayoutContent(this, showType, viewModel, pageUrl(showType))
    }
}
