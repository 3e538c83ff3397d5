package com.zensavio.dope_f.ui.fragments;

import app.ui.support.GalleryPictureFragment;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Final subclass of GalleryPictureFragment that also implements OnViewChangedListener. The injector runs each time
 * the view has been created.
 */
public final class GalleryFragment_ extends GalleryPictureFragment implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public GalleryFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Unlike the activities, the fragment also registers itself with the notifier, with its injector already
        // in place and before super.onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(prev);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        reloadViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = getView();
        return (T) ((contentView == null) ? null : contentView.findViewById(id));
    }
}
