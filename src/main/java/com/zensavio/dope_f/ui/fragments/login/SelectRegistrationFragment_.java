/*
 * Wires the registration choice screen once its view exists. onViewCreated fires the notifier,
 * which runs onViewChanged. That binds a fragment-scoped SelectRegistrationViewModel, watches its
 * registration result, and attaches handlers to the Facebook, Twitter and email buttons. onCreate
 * makes this fragment's notifier current and registers the fragment as its listener around
 * superclass creation, then restores the previous notifier. rootView is held from onCreateView
 * until onDestroyView, so id lookups only succeed while a view exists.
 */
package com.zensavio.dope_f.ui.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import activities.RegistrationResultObserver;

import com.facebook.login.widget.LoginButton;
import com.zensavio.dope_f.ui.viewmodel.login.SelectRegistrationViewModel;
import com.google.android.material.button.MaterialButton;

import org.androidannotations.api.view.OnViewChangedNotifier;

import extensions.FacebookLoginExtensions;
import app.ui.ViewExtensions;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import java.util.HashMap;

import login.EmailRegisterClickHandler;
import login.FacebookRegisterCallback;
import login.SelectRegistrationFragment;
import login.TwitterRegisterClickHandler;

import o0.e_2;

public final class SelectRegistrationFragment_ extends SelectRegistrationFragment implements HasViews, OnViewChangedListener {
    /**
     * This is set from the superclass's onCreateView and cleared in onDestroyView, and
     * internalFindViewById reads it.
     */
    public View rootView;
    public final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public SelectRegistrationFragment_() {
        new HashMap();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This runs after super, so onViewChanged only sees a view that has finished being
        // created.
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy go while the fragment lives on, and
        // makes later lookups return null.
        this.rootView = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier the current one while the superclass is created
        OnViewChangedNotifier notifier = this.viewInjector;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The binding follows the view's lifecycle rather than the fragment's, so its observers
        // stop when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // ViewModelProvider(this) scopes the model to this fragment, so a recreated view gets the
        // same instance.
        getBinding().setViewModel(new ViewModelProvider(this).get(SelectRegistrationViewModel.class));
        SelectRegistrationViewModel selectRegistrationViewModel = getBinding().mViewModel;
        if (selectRegistrationViewModel != null) {
            // The login arguments are reset to null each time the view is set up, before the
            // result observer is attached.
            selectRegistrationViewModel.loginRequestArgs.set(null);
            // The observer uses the view lifecycle owner, so it is removed with the view and a
            // recreated view does not leave an older observer active.
            selectRegistrationViewModel.registrationResult.observe(getViewLifecycleOwner(), new RegistrationResultObserver(selectRegistrationViewModel, this));
        }
        MaterialButton materialButton = getBinding().btnRegisterWithFacebook;
        e_2.f(materialButton, "binding.btnRegisterWithFacebook");
        ViewExtensions.addPressEffect(materialButton);
        MaterialButton materialButton2 = getBinding().btnRegisterWithFacebook;
        e_2.f(materialButton2, "binding.btnRegisterWithFacebook");
        LoginButton loginButton = getBinding().btnRegisterWithFacebookImpl;
        e_2.f(loginButton, "binding.btnRegisterWithFacebookImpl");
        FragmentActivity requireActivity = requireActivity();
        e_2.f(requireActivity, "requireActivity()");
        // Both the visible MaterialButton and the Facebook LoginButton are handed over with the
        // host activity, and registration outcomes go to FacebookRegisterCallback.
        FacebookLoginExtensions.setupFacebookButtonWithDefaults(materialButton2, loginButton, requireActivity, null, null, null, new FacebookRegisterCallback(this), 56);
        MaterialButton materialButton3 = getBinding().btnRegisterWithTwitter;
        e_2.f(materialButton3, "binding.btnRegisterWithTwitter");
        ViewExtensions.addPressEffect(materialButton3);
        MaterialButton materialButton4 = getBinding().btnRegisterWithTwitter;
        e_2.f(materialButton4, "binding.btnRegisterWithTwitter");
        // This passes 2500 to the debounce helper, while the email button below uses the overload
        // that takes no number.
        ViewExtensions.setDebouncedClickListener(materialButton4, 2500, new TwitterRegisterClickHandler(this));
        MaterialButton materialButton5 = getBinding().btnRegisterWithEmail;
        e_2.f(materialButton5, "binding.btnRegisterWithEmail");
        ViewExtensions.addPressEffect(materialButton5);
        MaterialButton materialButton6 = getBinding().btnRegisterWithEmail;
        e_2.f(materialButton6, "binding.btnRegisterWithEmail");
        ViewExtensions.setDebouncedClickListener(materialButton6, new EmailRegisterClickHandler(this));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, instead of searching a
        // detached hierarchy.
        return (T) ((rootView == null) ? null : rootView.findViewById(id));
    }
}
