/*
 * Sets up the login screen once its view exists. It binds LoginViewModel, starts a refresh in the
 * view model's scope, observes code, sign-up and error results, and attaches validation, text
 * watching and debounced click handlers to the inputs, buttons and links. It also shows a one-time
 * registration message, blurs the agreement panel, underlines the terms label and sizes the
 * content from the screen width. onCreate registers the fragment with its own notifier, and
 * onViewCreated fires it to run onViewChanged.
 */
package com.zensavio.dope_f.ui.fragments.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.LoginFragmentBase
import app.login.LoginFragmentHandler
import app.login.LoginResultHandler2
import app.login.refreshLogin
import app.login.TermsOfServiceNavigator
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import com.zensavio.paradoxtribe.R
import app.util.ArgsHelper.NavArgsHelper
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import validation.InputValidators
import kotlinx.coroutines.launch
import app.ui.applyBlur
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.DopefApplication
import app.ui.support.FragmentTextWatcher
import java.util.HashMap

public class LoginFragment_ : LoginFragmentBase(), HasViews, OnViewChangedListener {
    public val injector: OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    public override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = getViewLifecycleOwner()
        binding.viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The block reads the view model back from the binding and is skipped if that yields null.
        binding.viewModel?.let {
            val viewModel: LoginViewModel = it
            // viewModelScope outlives the view, so this refresh is cancelled only when the view
            // model is cleared, not when the view is destroyed, and a new refresh starts on every
            // view creation.
            it.viewModelScope.launch { refreshLogin(viewModel) }
            viewModel.verifyCodeResult.observe(getViewLifecycleOwner(), LiveDataObserver(LoginFragmentHandler(this, 6), 20))
            viewModel.signUpResult.observe(getViewLifecycleOwner(), LiveDataObserver(LoginFragmentHandler(this, 7), 20))
            viewModel.signUpError.observe(getViewLifecycleOwner(), LiveDataObserver(LoginResultHandler2(this, viewModel, 0), 20))
            viewModel.sendCodeResult.observe(getViewLifecycleOwner(), LiveDataObserver(LoginResultHandler2(this, viewModel, 3), 20))
        }
        // Clearing autoLogin after the message makes it show once and not again when the view is
        // recreated.
        if (autoLogin) {
            NavArgsHelper.showAppStringMessage(R.string.label_login_registration_done, "getString(...)", requireActivity())
            autoLogin = false
        }
        binding.btnMakeAccount.fadeIn()
        binding.btnMakeAccount.setDebouncedClickListener(TermsOfServiceNavigator)
        // The password and isCodeSent fields come through safe calls, so they are passed as null
        // if the binding has no view model.
        InputValidators.bindEmailValidation(binding.emailTextInput, binding.emailInputLayout, binding.viewModel?.password, binding.viewModel?.isCodeSent)
        binding.passwordTextInput.addTextChangedListener(FragmentTextWatcher(this, 6))
        binding.btnLogin.fadeIn()
        binding.btnLogin.setDebouncedClickListener(LoginFragmentHandler(this, 1))
        binding.blurViewAgree.applyBlur(requireActivity())
        val termsLabel: String = NavArgsHelper.getAppString(R.string.label_check_term_of_service, "getString(...)")
        val underlined: SpannableStringBuilder = SpannableStringBuilder(termsLabel)
        // The span covers the whole label, from 0 to its length, with no flags.
        underlined.setSpan(UnderlineSpan(), 0, termsLabel.length, 0)
        binding.termsText.setText(underlined)
        binding.termsText.setDebouncedClickListener(LoginFragmentHandler(this, 2))
        binding.btnAgreeTermOfService.setDebouncedClickListener(LoginFragmentHandler(this, 3))
        binding.textForgetPassword.setDebouncedClickListener(LoginFragmentHandler(this, 4))
        binding.layoutFaq.setDebouncedClickListener(LoginFragmentHandler(this, 5))
        // Height is 0.91 × 8/15 of the screen width, truncated: a 1080-pixel width gives 1080 ×
        // 0.91 = 982.8, × 8 = 7862.4, / 15 = 524.16, so 524.
        binding.setContentHeight((DopefApplication.instance.screenWidth * 0.91 * 8 / 15).toInt())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's injector is current only while it registers itself.
        val previous: OnViewChangedNotifier? = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
