/*
 * Connects SearchFragment's view setup to the fragment lifecycle through its own notifier. Because
 * the fragment registers as a listener while its injector is current, the notifyViewChanged call
 * in onViewCreated comes back to its own onViewChanged. That callback then runs prepareViews after
 * the view exists.
 */
package com.zensavio.dope_f.ui.fragments;

import app.ui.support.SearchFragment;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Final subclass of SearchFragment implementing HasViews and OnViewChangedListener. onCreate swaps the current notifier, and the injector
 * runs after onViewCreated.
 */
public final class SearchFragment_ extends SearchFragment implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SearchFragment_() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this instance's injector current while the superclass is created.
        OnViewChangedNotifier prev = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Registration has to happen while this fragment's injector is current, or the fragment
        // would be attached to whatever notifier was current before.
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
        // Runs only after onViewCreated, so views looked up through internalFindViewById are
        // already in place.
        prepareViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // getView is null before the fragment has a view or after it is destroyed, and in that
        // case every lookup returns null.
        View contentView = getView();
        return (T) ((contentView == null) ? null : contentView.findViewById(id));
    }
}
