/*
 * Shows the terms of service in a WebView and wires the agree checkbox, the next button and the
 * agreement result to callbacks. Each time the view is created, it resets the view model's url and
 * loading flag. It also wipes WebView data and cookies before loading the terms URL. The binding
 * is created in onCreateView and must exist before any other member uses it.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.TermsOfServiceBinding
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui.support.BaseCameraFragment
import app.ui.support.CheckedChangeListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.activities.TermsOfServiceActivity_
import com.zensavio.dope_f.ui.viewmodel.login.TermsOfServiceViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class TermsOfServiceFragment : BaseCameraFragment(R.layout.fragment_terms_of_service) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, container, false)
        // Ties the LiveData-bound fields to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProvider(this).get(TermsOfServiceViewModel::class.java).also {
            it.url.set(null)
            it.isLoading.set(true)
        }
        binding.viewModel = viewModel
        val url = DopefApplication.instance.getString(R.string.url_pasch_term_of_service)
        binding.termsWebView.let {
            // Clears form data, cache, history and cookies so each view load starts without
            // earlier session state.
            it.clearFormData(); it.clearCache(true); it.clearHistory(); it.clearSslPreferences()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            it.settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
            }
            it.webViewClient = WebContentClient(url, this, 0)
            it.loadUrl(url)
        }
        binding.viewModel?.agreeResult?.observe(viewLifecycleOwner, DelegatingObserver(TermsOfServiceCallback(this, 3), 13))
        // agreed is true only when the hosting activity is TermsOfServiceActivity_.
        binding.agreed = requireActivity() is TermsOfServiceActivity_
        binding.btnNext.fadeIn()
        binding.btnNext.setDebouncedClickListener(TermsOfServiceCallback(this, 0))
        binding.agreeCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        return binding.root
    }

    /**
     * This is set in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TermsOfServiceBinding

    override fun onDestroyView() {
        // Cancels any coroutines still running in the view's lifecycle scope once the view is
        // destroyed.
        super.onDestroyView(); viewLifecycleOwner.lifecycleScope.cancel()
    }
}
