/*
 * Shows the external-transmission web page in a WebView once the view exists, starting from wiped
 * browser state. onViewChanged binds a fragment-scoped WebViewViewModel with no url and isLoading
 * true, then builds the address from two string resources. It enables JavaScript, DOM storage and
 * content access, clears form data, cache, history, SSL choices and cookies, and turns caching
 * off. It then attaches a back-key listener and WebContentClient and loads the page. onCreate
 * registers this listener with _hooks, and onViewCreated triggers it.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.login.WebContentClient
import app.ui.settings.ExternalTransmissionFragment
import app.ui.settings.WebViewBackKeyListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel
import com.zensavio.paradoxtribe.R
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap

public class ExternalTransmissionFragment_ : ExternalTransmissionFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        // Setting the lifecycle owner lets the binding observe LiveData values against the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val dataBinding = binding
        val model = ViewModelProvider(this).get(WebViewViewModel::class.java)
        model.url.set(null)
        model.isLoading.set(true)
        dataBinding.setViewModel(model)
        val webBinding = binding
        val url = DopefApplication.instance
            .getString(R.string.domain_dope_asset, DopefApplication.instance.getString(R.string.url_external_transmission))
        val webView = webBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.clearFormData()
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearSslPreferences()
        // CookieManager is app-wide, so this removes every cookie the app's WebViews hold, not
        // only this one's. The flush call then writes the change to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.setOnKeyListener(WebViewBackKeyListener(webView))
        webView.webViewClient = WebContentClient(url, this, 1)
        webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = OnViewChangedNotifier.replaceNotifier(_hooks)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldCurrent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _hooks.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
