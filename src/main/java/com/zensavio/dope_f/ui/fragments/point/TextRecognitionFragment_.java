/*
 * Sets up the text recognition screen when its view is created. onViewChanged binds the
 * activity-shared PointViewModel after clearing its text-detected flag, and attaches a debounced
 * done handler. It locks the drawer when the host is a DrawerActivity. It then starts the camera
 * preview, or asks for the camera permission when that has not been granted. A transparent
 * SurfaceView drawn on top passes its surface events to OverlaySurfaceCallback. onCreate and the
 * view hooks handle the notifier and rootView the same way as the other fragment wrappers.
 */
package com.zensavio.dope_f.ui.fragments.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import activities.DrawerActivity;

import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentTextRecognitionBinding;

import org.androidannotations.api.view.OnViewChangedNotifier;

import app.ui.ViewExtensions;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import java.util.HashMap;

import o0.e_2;

import point.DoneClickHandler;
import point.OverlaySurfaceCallback;
import point.TextRecognitionFragment;
import point.TextRecognitionRunnable;

public final class TextRecognitionFragment_ extends TextRecognitionFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public TextRecognitionFragment_() {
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
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FragmentTextRecognitionBinding binding = getBinding();
        PointViewModel pointViewModel = new ViewModelProvider(requireActivity()).get(PointViewModel.class);
        // The model outlives this view because it is activity-scoped, so the flag is reset before
        // binding to stop an earlier true value from showing.
        pointViewModel.isTextDetected.set(false);
        binding.setViewModel(pointViewModel);
        MaterialButton materialButton = getBinding().btnDone;
        e_2.f(materialButton, "binding.btnDone");
        ViewExtensions.setDebouncedClickListener(materialButton, new DoneClickHandler(this));
        FragmentActivity requireActivity = requireActivity();
        e_2.f(requireActivity, "requireActivity()");
        if (requireActivity instanceof DrawerActivity) {
            // Lock the drawer closed
            ((DrawerActivity) requireActivity).getBinding().drawerLayout.setDrawerLockMode(1);
        }
        ConstraintLayout constraintLayout = getBinding().layoutResult;
        e_2.f(constraintLayout, "binding.layoutResult");
        ViewExtensions.addPressEffect(constraintLayout);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Context requireContext = requireContext();
        // Camera setup goes ahead only when some app can handle an image capture intent. If none
        // resolves, neither the preview nor the permission request happens.
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            Context requireContext2 = requireContext();
            // A result of 0 is PERMISSION_GRANTED. The preview then starts from a runnable posted
            // to previewView's queue, so it runs after this setup returns.
            if (ContextCompat.checkSelfPermission(requireContext2, "android.permission.CAMERA") == 0) {
                getBinding().previewView.post(new TextRecognitionRunnable(this, 0));
            } else {
                // Without the permission, the request goes through permissionLauncher instead of
                // starting the preview.
                permissionLauncher.launch("android.permission.CAMERA");
            }
        }
        SurfaceView surfaceView = getBinding().surfaceOverlay;
        // Transparent surface drawn above the other views
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(-2);
        // Surface creation and changes on the overlay holder are reported to
        // OverlaySurfaceCallback.
        surfaceView.getHolder().addCallback(new OverlaySurfaceCallback(this));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, instead of searching a
        // detached hierarchy.
        return (T) ((rootView == null) ? null : rootView.findViewById(id));
    }
}
