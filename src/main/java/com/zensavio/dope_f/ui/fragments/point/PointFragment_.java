/*
 * Sets up the points screen once its view exists. onViewChanged binds a PointViewModel shared
 * through the host activity and starts a startup coroutine in the view's lifecycle scope. It
 * observes the model's state, error, serial code, vote and connection results, plus the reload
 * event of the activity's MainViewModel. It then attaches debounced button handlers, a back-press
 * callback, a bottom sheet callback, watchers on the serial and vote code fields, and the
 * Facebook, Twitter and Awa connect buttons, and finishes with updateViews. onCreate installs this
 * fragment's notifier around superclass creation, and rootView tracks the live view for id
 * lookups.
 */
package com.zensavio.dope_f.ui.fragments.point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import activities.MessageObserver;

import com.facebook.login.widget.LoginButton;
import com.zensavio.dope_f.ui.viewmodel.MainViewModel;
import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel;
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import constants.DisplayMode;

import org.androidannotations.api.view.OnViewChangedNotifier;

import extensions.FacebookLoginExtensions;
import app.ui.ViewExtensions;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import java.util.HashMap;

import o0.e_2;

import point.CancelSerialCodeClickHandler;
import point.CancelVoteClickHandler;
import point.ConnectAwaClickHandler;
import point.ConnectTwitterClickHandler;
import point.EndIconClickListener;
import point.FacebookConnectFailureHandler;
import point.FacebookConnectSuccessHandler;
import point.HistoryClickHandler;
import point.PointBackPressedCallback;
import point.PointBottomSheetCallback;
import point.PointFragment;
import point.PointFragmentObserver;
import point.PointStartupBlock;
import point.PointViewModelObserver;
import point.RegisterSerialCodeClickHandler;
import point.SerialCodeClickHandler;
import point.SerialCodeTextWatcher;
import point.SnsClickHandler;
import point.UseCameraClickHandler;
import point.VoteClickHandler;
import point.VoteCodeTextWatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PointFragment_ extends PointFragment implements HasViews, OnViewChangedListener {
    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    public View rootView;
    public final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public PointFragment_() {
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
        // This triggers onViewChanged, which needs the view and binding that exist only at this
        // point.
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it makes internalFindViewById return null once the view is torn down.
        this.rootView = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier the current one while the superclass is created
        OnViewChangedNotifier notifier = this.viewInjector;
        // While super.onCreate runs, views bound there report to this fragment's notifier. The
        // notifier returned here is put back afterwards, so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // This gives the layout a reference to this fragment as well as the view model.
        getBinding().setFragment(this);
        // The model is scoped to the activity, so within one host activity this screen and
        // TextRecognitionFragment_ get the same PointViewModel instance.
        getBinding().setViewModel(new ViewModelProvider(requireActivity()).get(PointViewModel.class));
        PointViewModel pointViewModel = getBinding().mViewModel;
        if (pointViewModel != null) {
            // Each new view starts with the display mode set to HIDE before any state arrives.
            pointViewModel.setDisplayMode(DisplayMode.HIDE);
            // This is launched in the view lifecycle scope, so the startup block is cancelled if
            // the view is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointStartupBlock(null));
            // The same observer class is reused with 0 here for point state and with 1 below for
            // the reload event.
            pointViewModel.pointState.observe(getViewLifecycleOwner(), new PointFragmentObserver(this, 0));
            pointViewModel.errorMessage.observe(getViewLifecycleOwner(), new MessageObserver(this));
            // These PointViewModelObserver instances differ only by their last argument: 0 for
            // serial code, 1 for vote, 3 for Twitter and 4 for Awa. The SNS result uses the
            // two-argument constructor instead.
            pointViewModel.serialCodeResult.observe(getViewLifecycleOwner(), new PointViewModelObserver(this, pointViewModel, 0));
            pointViewModel.voteResult.observe(getViewLifecycleOwner(), new PointViewModelObserver(this, pointViewModel, 1));
            pointViewModel.snsConnectResult.observe(getViewLifecycleOwner(), new PointViewModelObserver(pointViewModel, this));
            pointViewModel.twitterConnectResult.observe(getViewLifecycleOwner(), new PointViewModelObserver(this, pointViewModel, 3));
            pointViewModel.awaConnectResult.observe(getViewLifecycleOwner(), new PointViewModelObserver(this, pointViewModel, 4));
        }
        // Reload events come from the activity-scoped MainViewModel and are observed even when the
        // binding's PointViewModel is null.
        new ViewModelProvider(requireActivity()).get(MainViewModel.class).reloadEvent.observe(getViewLifecycleOwner(), new PointFragmentObserver(this, 1));
        MaterialButton materialButton = getBinding().btnSns;
        e_2.f(materialButton, "binding.btnSns");
        ViewExtensions.setDebouncedClickListener(materialButton, new SnsClickHandler(this));
        MaterialButton materialButton2 = getBinding().btnHistory;
        e_2.f(materialButton2, "binding.btnHistory");
        ViewExtensions.setDebouncedClickListener(materialButton2, new HistoryClickHandler(this));
        MaterialButton materialButton3 = getBinding().btnSerialCode;
        e_2.f(materialButton3, "binding.btnSerialCode");
        ViewExtensions.setDebouncedClickListener(materialButton3, new SerialCodeClickHandler(this));
        TextView textView = getBinding().useCamera;
        e_2.f(textView, "binding.useCamera");
        // This view gets the handler's shared INSTANCE, unlike the other handlers here, which are
        // built with this fragment.
        ViewExtensions.setDebouncedClickListener(textView, UseCameraClickHandler.INSTANCE);
        MaterialButton materialButton4 = getBinding().btnVote;
        e_2.f(materialButton4, "binding.btnVote");
        ViewExtensions.setDebouncedClickListener(materialButton4, new VoteClickHandler(this));
        // Tied to the view's lifecycle, so the dispatcher removes it when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PointBackPressedCallback(this));
        BottomSheetBehavior from = BottomSheetBehavior.from(getBinding().bottomSheet);
        // The overlay starts at alpha 0 while the sheet starts hidden, and later sheet movements
        // are reported to PointBottomSheetCallback.
        getBinding().bottomSheetOverlay.setAlpha(0.0f);
        // Start with the bottom sheet hidden
        from.setState(5);
        from.addBottomSheetCallback(new PointBottomSheetCallback(this));
        // Each code field has its own watcher, so typing in the serial code and vote code fields
        // is tracked separately.
        getBinding().editSerialCode.addTextChangedListener(new SerialCodeTextWatcher(this));
        getBinding().editVoteCode.addTextChangedListener(new VoteCodeTextWatcher(this));
        AppCompatButton appCompatButton = getBinding().btnConnectTwitter;
        e_2.f(appCompatButton, "binding.btnConnectTwitter");
        // The Twitter and Awa connect buttons pass 3000 to the debounce helper, while the other
        // buttons here use the overload without a number.
        ViewExtensions.setDebouncedClickListener(appCompatButton, 3000, new ConnectTwitterClickHandler(this));
        AppCompatButton appCompatButton2 = getBinding().btnConnectFacebook;
        e_2.f(appCompatButton2, "binding.btnConnectFacebook");
        LoginButton loginButton = getBinding().btnFacebookLogin;
        e_2.f(loginButton, "binding.btnFacebookLogin");
        FragmentActivity requireActivity = requireActivity();
        e_2.f(requireActivity, "requireActivity()");
        // The binding's model is assigned to a UserViewModel, so PointViewModel is one. When the
        // model is null, both the loading flag and the connected flag stay null.
        UserViewModel userViewModel = getBinding().mViewModel;
        ObservableBoolean observableBoolean = null;
        ObservableBoolean observableBoolean2 = userViewModel == null ? null : userViewModel.isLoading;
        UserViewModel userViewModel2 = getBinding().mViewModel;
        if (userViewModel2 != null) {
            observableBoolean = userViewModel2.isFacebookConnected;
        }
        // The model's isLoading and isFacebookConnected flags are passed on, either possibly null,
        // with separate handlers for success and failure.
        FacebookLoginExtensions.setupFacebookButton(appCompatButton2, loginButton, requireActivity, observableBoolean2, observableBoolean, new FacebookConnectSuccessHandler(this), new FacebookConnectFailureHandler(this));
        AppCompatButton appCompatButton3 = getBinding().btnConnectAwa;
        e_2.f(appCompatButton3, "binding.btnConnectAwa");
        ViewExtensions.setDebouncedClickListener(appCompatButton3, 3000, new ConnectAwaClickHandler(this));
        // The serial code field's end icon has its own listener, apart from the text watcher on
        // the same input.
        getBinding().serialCodeInputLayout.setEndIconOnClickListener(new EndIconClickListener(this));
        MaterialButton materialButton5 = getBinding().btnCancelSerialCode;
        e_2.f(materialButton5, "binding.btnCancelSerialCode");
        ViewExtensions.setDebouncedClickListener(materialButton5, new CancelSerialCodeClickHandler(this));
        MaterialButton materialButton6 = getBinding().btnCancelVote;
        e_2.f(materialButton6, "binding.btnCancelVote");
        ViewExtensions.setDebouncedClickListener(materialButton6, new CancelVoteClickHandler(this));
        MaterialButton materialButton7 = getBinding().btnRegisterSerialCode;
        e_2.f(materialButton7, "binding.btnRegisterSerialCode");
        ViewExtensions.setDebouncedClickListener(materialButton7, new RegisterSerialCodeClickHandler(this));
        // This runs last, with every observer, listener and callback above already attached.
        updateViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, instead of searching a
        // detached hierarchy.
        return (T) ((rootView == null) ? null : rootView.findViewById(id));
    }
}
