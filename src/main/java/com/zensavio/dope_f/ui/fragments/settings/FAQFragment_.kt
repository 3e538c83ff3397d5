/*
 * Loads the FAQ page into a WebView when the view is created. It binds a fragment-scoped
 * WebViewViewModel with the url cleared and isLoading set, builds the address from string
 * resources, enables JavaScript, DOM storage and content access, and lets WebContentClient handle
 * the page loads. Unlike the policy and external-transmission screens, it leaves the WebView's
 * cache, cookies and history as they are. onCreate registers this listener with _hooks, and
 * onViewCreated fires it.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.login.WebContentClient
import app.ui.settings.FaqFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel
import com.zensavio.paradoxtribe.R
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap

public class FAQFragment_ : FaqFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = viewLifecycleOwner
        val dataBinding = binding
        val model = ViewModelProvider(this).get(WebViewViewModel::class.java)
        // The model is fragment-scoped and keeps values from an earlier view. Resetting url and
        // raising isLoading on every view creation makes the bound layout start in its loading
        // state.
        model.url.set(null)
        model.isLoading.set(true)
        dataBinding.setViewModel(model)
        val webBinding = binding
        val url = DopefApplication.instance
            .getString(R.string.domain_dope_asset, DopefApplication.instance.getString(R.string.url_dope_f_a_q))
        val webView = webBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.webViewClient = WebContentClient(url, this, 2)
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
