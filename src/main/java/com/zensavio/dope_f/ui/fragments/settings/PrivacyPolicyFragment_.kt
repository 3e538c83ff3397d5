/*
 * Shows a policy page, chosen by the fragment's arguments, in a WebView that starts from cleared
 * browser state. onViewChanged binds a fragment-scoped WebViewViewModel with the url cleared and
 * isLoading set, then builds the address from args.uri. It enables JavaScript, DOM storage and
 * content access, wipes form data, cache, history, SSL choices and cookies, turns caching off, and
 * hands loads to WebContentClient before loading. onCreate registers this listener with _hooks,
 * and onViewCreated fires it.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.login.WebContentClient
import app.ui.settings.PrivacyPolicyBindingFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel
import com.zensavio.paradoxtribe.R
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap

public class PrivacyPolicyFragment_ : PrivacyPolicyBindingFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = viewLifecycleOwner
        val dataBinding = binding
        val model = ViewModelProvider(this).get(WebViewViewModel::class.java)
        model.url.set(null)
        model.isLoading.set(true)
        dataBinding.setViewModel(model)
        val webBinding = binding
        // args.uri fills the format placeholder of R.string.domain_dope_asset, so which page opens
        // depends entirely on the argument the caller supplied.
        val url = DopefApplication.instance.getString(R.string.domain_dope_asset, args.uri)
        val webView = webBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.clearFormData()
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearSslPreferences()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // LOAD_NO_CACHE makes the WebView fetch from the network instead of using cached copies.
        // Together with clearCache(true) above, no earlier copy of the page is shown.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = WebContentClient(url, this, 3)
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
